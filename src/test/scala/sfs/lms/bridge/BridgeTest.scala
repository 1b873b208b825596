package sfs.lms.bridge

import java.io.{ByteArrayInputStream, ByteArrayOutputStream}
import java.util.jar.{JarEntry, JarOutputStream}

import org.apache.commons.io.IOUtils
import org.junit.Assert._
import org.junit.Test
import sfs.lms.error.ConfigException

class BridgeTest {

  private def jarOf(cls: Class[_]): ByteArrayInputStream = {
    val path = cls.getName.replace('.', '/') + ".class"
    val bytes = new ByteArrayOutputStream()
    val jar = new JarOutputStream(bytes)
    jar.putNextEntry(new JarEntry(path))
    jar.write(IOUtils.toByteArray(cls.getClassLoader.getResourceAsStream(path)))
    jar.close()
    new ByteArrayInputStream(bytes.toByteArray)
  }

  @Test def jarLoaderDefinesClassesFromTheJarsBytes(): Unit = {
    val loader = new JarClassLoader(null, jarOf(classOf[ConfigException]))
    val loaded = loader.loadClass(classOf[ConfigException].getName)
    assertSame(loader, loaded.getClassLoader)
    try { loader.loadClass("sfs.lms.NoSuchClass"); fail() }
    catch { case _: ClassNotFoundException => }
  }

  @Test def reflectiveInvokerByHiddenNamesGivesDefaults(): Unit = {
    val invoker = new ReflectiveInvoker
    assertEquals(0, invoker.invokeInt)
    assertFalse(invoker.invokeBoolean)
    assertEquals(None, invoker.invokeMethod("name"))
  }
}
