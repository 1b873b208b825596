// Placeholder for a hidden-literal helper: returns the literal exactly as written and decodes nothing.
package sfs.lms.support

object ServiceEnums {
  def nameOf(literal: String): String = literal
}
