// Placeholder for a hidden-literal helper: returns the literal exactly as written and decodes nothing.
package sfs.lms.text

object Text {
  def decode(literal: String): String = literal
}
