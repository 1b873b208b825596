package sfs.lms;

public abstract class NameMatchers {
  /** Hook called for every newly created mode value; currently does nothing. */
  public static void register(NameMatcher matcher) {
  }

  public static boolean matches(
    NameMatcher matcher,
    String pattern
    ) {
    String string = matcher.toString();

    return pattern != null      ?
      pattern.equals(string)    :
      string          == null;
  }
}
