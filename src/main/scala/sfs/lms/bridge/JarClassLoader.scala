package sfs.lms.bridge

import java.io.{ByteArrayInputStream, InputStream}
import java.nio.ByteBuffer
import java.util.jar.JarInputStream
import scala.collection.mutable
import sfs.lms.support.HEnums

class JarClassLoader(parent: ClassLoader, val input: InputStream) extends ClassLoader(parent) {

  val classBytes = new mutable.HashMap[String, Array[Byte]]()
  private val jarBytes = (Stream continually input.read takeWhile (-1 !=) map (_.toByte)).toArray

  input.close()
  registerClasses(readEntries(new JarInputStream(new ByteArrayInputStream(jarBytes))))

  override def findClass(className: String): Class[_] =
    if (classBytes contains className) {
      val bytes = classBytes(className)
      defineClass(className, ByteBuffer.wrap(bytes), null)
    } else throw new ClassNotFoundException(className)

  private def registerClasses(classes: Array[ClassEntry]): Unit = {
    classes foreach { c =>
      classBytes += (c.name -> c.data)
    }
  }

  private def readEntries(jar: JarInputStream): Array[ClassEntry] = {
    val entries = new mutable.ArrayBuffer[ClassEntry]()
    var entry = jar.getNextJarEntry

    while (entry != null) {
      val entryName = entry.getName
      if (!entry.isDirectory && entryName.endsWith(HEnums.decodeText(""))) {
        entries += ClassEntry(toClassName(entryName), (Stream continually jar.read() takeWhile (-1 !=) map (_.toByte)).toArray)
      }
      entry = jar.getNextJarEntry
    }

    entries.toArray
  }

  private def toClassName(name: String): String =
    name dropRight 6 replace ('/', '.')

}
