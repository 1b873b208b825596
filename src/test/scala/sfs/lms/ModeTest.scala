package sfs.lms

import org.junit.Assert._
import org.junit.Test

class ModeTest {

  @Test def findByNameGivesTheFirstValueWithThatName(): Unit = {
    assertSame(Mode.instance.getAlpha, Mode.instance.findByName("").get)
    assertTrue(NameMatchers.matches(Mode.instance.getBeta.asInstanceOf[NameMatcher], ""))
  }

  @Test def findByNameOfANameNoValueHasGivesNone(): Unit = {
    assertEquals(None, Mode.instance.findByName("gamma"))
    assertFalse(NameMatchers.matches(Mode.instance.getBeta.asInstanceOf[NameMatcher], "gamma"))
  }
}
