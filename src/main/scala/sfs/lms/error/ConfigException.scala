package sfs.lms.error

class ConfigException(message: String) extends Exception(message) {

}
