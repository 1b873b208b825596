package sfs.lms.bridge

case class ClassEntry(name: String, data: Array[Byte]) {
  def getClassName = name

  def getBytes: Array[Byte] = data
}
