// Placeholder for a hidden-literal helper: returns the literal exactly as written and decodes nothing.
package sfs.lms.support

object HEnums {
  def decodeText(literal: String): String = literal
}
