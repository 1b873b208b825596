package sfs.lms.evolve

import java.io.{File, FileOutputStream, IOException}
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.util.zip.{ZipEntry, ZipOutputStream}

import org.apache.commons.io.FileUtils
import org.junit.Assert._
import org.junit.{After, Test}

class ZipExtractorTest {

  private val dir = Files.createTempDirectory("unzip").toFile

  @After def cleanUp(): Unit = FileUtils.deleteDirectory(dir)

  private def zip(entries: (String, String)*): String = {
    val archive = new File(dir, "archive.zip")
    val out = new ZipOutputStream(new FileOutputStream(archive))
    for ((name, text) <- entries) {
      out.putNextEntry(new ZipEntry(name))
      out.write(text.getBytes(StandardCharsets.UTF_8))
      out.closeEntry()
    }
    out.close()
    archive.getPath
  }

  @Test def unzipExtractsFilesAndFolders(): Unit = {
    val dest = new File(dir, "out")
    ZipExtractor.instance.unzip(zip("docs/" -> "", "docs/a.txt" -> "hello", "b.txt" -> "bye"), dest.getPath)
    assertTrue(new File(dest, "docs").isDirectory)
    assertEquals("hello", FileUtils.readFileToString(new File(dest, "docs/a.txt"), StandardCharsets.UTF_8))
    assertEquals("bye", FileUtils.readFileToString(new File(dest, "b.txt"), StandardCharsets.UTF_8))
  }

  @Test def unzipCreatesFoldersThatHaveNoEntryOfTheirOwn(): Unit = {
    val dest = new File(dir, "out")
    ZipExtractor.instance.unzip(zip("lib/sub/c.txt" -> "deep"), dest.getPath)
    assertEquals("deep", FileUtils.readFileToString(new File(dest, "lib/sub/c.txt"), StandardCharsets.UTF_8))
  }

  @Test def unzipRefusesAnEntryOutsideTheTarget(): Unit = {
    val dest = new File(dir, "out")
    try { ZipExtractor.instance.unzip(zip("../evil.txt" -> "x"), dest.getPath); fail() }
    catch { case _: IOException => }
    assertFalse(new File(dir, "evil.txt").exists)
  }
}
