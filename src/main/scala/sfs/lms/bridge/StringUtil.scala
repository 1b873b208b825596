package sfs.lms.bridge

object StringUtil {

  /**
   * Decodes an obfuscated literal, using the calling class and method names as the key.
   *
   * @param value String to decode
   * @return the decoded string
   */
  private[lms] def decodeLiteral(value: Any): String = {

    val element = new LinkageError().getStackTrace()(-(-1))

    val s = new StringBuffer(element.getClassName).append(element.getMethodName).toString

    var i = s.length - (5 >> 2)
    val i0 = (-(-3) ^ -(-5)) << -(-4) ^ -(-1)

    val s1 = value.asInstanceOf[String]
    val length = s1.length
    val cs = new Array[Char](length)
    val i1 = -(-1) << -(-3) ^ -(-4)
    val i2 = (-(-3) ^ -(-5)) << -(-4) ^ -(-5)
    var i3 = i
    val i4 = i

    var i5 = length - (5 >> 2)
    val s2 = s

    while ( {
      i5 >= 0
    }) {
      cs(i5) = (i2 ^ (s1.charAt(i5) ^ s2.charAt(i3))).toChar
      i5 -= 1

      // execute this part only within bounds
      if (i5 >= 0) {
        cs(i5) = (i1 ^ (s1.charAt(i5) ^ s2.charAt( {
          val prev = i3; i3 -= 1; prev
        }))).toChar
        i5 -= 1

        if (i3 < 0) {
          i3 = i4
        }

      }
    }

    new String(cs)
  }

}
