package sfs.lms.evolve

import java.io.ByteArrayOutputStream

import org.junit.Assert._
import org.junit.Test

class EvolverTest {

  private val evolver = Evolver.instance

  @Test(timeout = 20000) def evolveReturnsOnceTheTargetIsReached(): Unit =
    evolver.evolve(0, "AAAA", SettingsObject.instance.create("LMSX", 0.3, 50))

  @Test def invokeByNameCallsTheNamedMethodOrGivesNull(): Unit = {
    assertEquals(3, evolver.invokeByName("abc", "length", Nil))
    assertNull(evolver.invokeByName("abc", "noSuchMethod", Nil))
  }

  @Test def invokeMatchingCallsTheFirstStaticMethodThatTakesTheArguments(): Unit = {
    assertEquals(42, evolver.invokeMatching(classOf[Integer], "valueOf", List("42")))
    assertNull(evolver.invokeMatching(classOf[Integer], "noSuchMethod", Nil))
  }

  @Test def lookupGivesTheFirstValueForAKeyAndPrintPrintsIt(): Unit = {
    val entries = List(1 -> "one", 2 -> "two", 2 -> "deux")
    assertEquals(Some("two"), evolver.lookup(entries.iterator, 2))
    assertEquals(None, evolver.lookup(entries.iterator, 3))
    val out = new ByteArrayOutputStream()
    Console.withOut(out)(evolver.print(entries, 2))
    assertEquals("two", out.toString.trim)
  }

  @Test def extremesByKey(): Unit = {
    val extremes = evolver.extremes(List("bb", "a", "ccc"))
    assertEquals("a", extremes.min((s: String) => s.length, Ordering.Int))
    assertEquals("ccc", extremes.max((s: String) => s.length, Ordering.Int))
  }

  @Test def reflectiveHooksByHiddenNamesFindNoClass(): Unit = {
    try { new ReflectiveScorer[String](3); fail() } catch { case _: ClassNotFoundException => }
    try { new ReflectiveInvoker(3); fail() } catch { case _: ClassNotFoundException => }
  }

  @Test def companionsRoundTripTheirFields(): Unit = {
    val data = Array[Byte](1, 2)
    val entry = EntryFactory.instance.apply("id", data)
    assertEquals(Some(("id", data)), EntryFactory.instance.toTuple(entry))
    assertEquals(None, EntryFactory.instance.toTuple(null))
    val settings = SettingsObject.instance.create("T", 0.5, 7)
    assertEquals(Some(("T", 0.5, 7)), SettingsObject.instance.unapply(settings))
    assertEquals(None, SettingsObject.instance.unapply(null))
  }
}
