/*
 * Serves as the fitness function for the maxBy in Evolver.evolve. It scores a candidate text by
 * Evolver.matchCount against the settings' target and boxes the count for the Int ordering.
 */
package sfs.lms.evolve;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final
class ScoreMapper extends AbstractFunction1 implements Serializable {
  private final Settings settings;

  public static final long serialVersionUID = 0L;

  public ScoreMapper(Settings settings) {
    super();
    this.settings = settings;
  }

  public final int score(String text) {
    return Evolver.instance.matchCount(text, settings);
  }

  @Override
  public final Object apply(Object text) {
    return BoxesRunTime.boxToInteger(score((String) text));
  }
}
