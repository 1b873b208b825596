package sfs.lms.error

class ScriptException (message: String) extends Exception(message : String) {
  
}
