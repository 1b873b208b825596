package sfs.lms.evolve

import com.smartfoxserver.v2.entities.User
import org.junit.Assert._
import org.junit.Test

import scala.collection.mutable.ArrayBuffer

class UserTrimmerTest {

  private val users = ArrayBuffer(3, 1, 5, 2, 4).map(new User(_))

  @Test def usersBeyondTheLimitAreTheHighestIds(): Unit =
    assertEquals(List(5, 4), UserTrimmer.instance.trimLowestIds(users, 3).map(_.getId))

  @Test def noUsersWithinTheLimit(): Unit =
    assertEquals(Nil, UserTrimmer.instance.trimLowestIds(users, 5))
}
