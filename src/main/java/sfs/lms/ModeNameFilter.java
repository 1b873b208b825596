package sfs.lms;

import scala.Enumeration;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final
  class ModeNameFilter
  extends AbstractFunction1<Enumeration.Value, Object>
  implements  Serializable {

    public static final long SERIAL_VERSION = 0L;

    private final String name;

    /** True when the value's name equals the searched name. */
    public final boolean matches(Enumeration.Value value) {
      String string = value.toString();

      return name == null
             ? string == null
             : name.equals(string); }

    @Override
    public final Object apply(Enumeration.Value value) {
      return BoxesRunTime
             .boxToBoolean(this.matches(value)); }

    public ModeNameFilter(String name) {
      this.name = name; }
    }
