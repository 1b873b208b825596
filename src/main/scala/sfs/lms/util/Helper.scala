package sfs.lms.util

class Helper {

  /** True when the JVM property lms.useSeconds is true: the licence checks then count in seconds, not minutes. */
  def useSeconds: Boolean = java.lang.Boolean.getBoolean("lms.useSeconds")
}
