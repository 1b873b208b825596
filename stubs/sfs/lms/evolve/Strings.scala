// Placeholder for a hidden-literal helper: returns the literal exactly as written and decodes nothing.
package sfs.lms.evolve

object Strings {
  def get(literal: String): String = literal

  def decode(literal: String): String = literal
}
