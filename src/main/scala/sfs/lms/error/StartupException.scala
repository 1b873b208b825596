package sfs.lms.error

class StartupException(message: String) extends Exception(message : String) {

}
