/*
 * Turns each index of a range into a random pool letter through Evolver.instance. The index is
 * ignored, so mapping 1..n yields n independent letters, as Evolver does for the initial text.
 */
package sfs.lms.evolve;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final
class RandomCharMapper extends AbstractFunction1<Object, Object> implements Serializable {
  public static final long serialVersionUID = 0L;

  public final char randomChar(int index) {
    return Evolver.instance.randomChar();
  }

  @Override
  public final Object apply(Object v1) {
    return BoxesRunTime.boxToCharacter(randomChar(BoxesRunTime.unboxToInt(v1)));
  }
}
