// Placeholder for a hidden-literal helper: returns the literal exactly as written and decodes nothing.
package sfs.lms.text

object Encodings {
  def decode(literal: Any): String = literal.toString
}
