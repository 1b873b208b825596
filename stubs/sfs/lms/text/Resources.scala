// Placeholder for a hidden-literal helper: returns the literal exactly as written and decodes nothing.
package sfs.lms.text

object Resources {
  def decode(literal: Any): String = literal.toString

  def get(literal: String): String = literal
}
