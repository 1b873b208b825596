/*
 * Maps each index of the population range to a fresh mutation of the same text. The index is
 * ignored, so every population member is an independent copy of the current best passed through
 * Evolver.mutate with the given settings.
 */
package sfs.lms.evolve;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final
class MutateMapper extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  private final String text;

  private final Settings settings;

  public final String mutate(int index) {
    return Evolver.instance.mutate(text, settings);
  }

  @Override
  public final Object apply(Object v1) {
    return mutate(BoxesRunTime.unboxToInt(v1));
  }

  public MutateMapper(String text, Settings settings) {
    super();
    this.text = text;
    this.settings = settings;
  }
}
