/*
 * Performs the per-character mutation step for Evolver.mutate: a character is replaced by a random
 * pool letter with probability mutationRate, and otherwise kept.
 */
package sfs.lms.evolve;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final
class MaybeMutateMapper extends AbstractFunction1<Object, Object> implements Serializable {
  public static final long serialVersionUID = 0L;

  private final Settings settings;

  public final char maybeMutate(char ch) {
    // nextDouble is in [0, 1), so a rate of 0.01 mutates about one character in a hundred. A rate
    // of 0 never mutates, and a rate of 1 or more always draws a new letter, which may still equal
    // the old one.
    if ((Evolver.instance.getRandom().nextDouble() < Predef$.MODULE$.Double2double(settings.getMutationRate()))) {
      return Evolver.instance.randomChar();
    } else { return ch; } 
  }

  public MaybeMutateMapper(Settings settings) {
    super();
    this.settings = settings;
  }

  @Override
  public final Object apply(Object v1) {
    return BoxesRunTime.boxToCharacter(maybeMutate(BoxesRunTime.unboxToChar(v1)));
  }
}
