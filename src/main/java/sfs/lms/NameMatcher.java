package sfs.lms;

public interface NameMatcher {
  boolean matches(String name);
  }
