package sfs.lms.evolve

case class Entry(id: String, data: Array[Byte])
