package sfs.lms;

import scala.Enumeration;

public final
  class ModeValue
  extends Enumeration.Val implements NameMatcher {
    public ModeValue(String name) {

    Mode
    .instance.super(
      Mode
      .instance.nextId(),
      name);

    NameMatchers.register(this); }

    @Override public boolean matches(String name) {
      return NameMatchers
             .matches(this, name); }
    }
