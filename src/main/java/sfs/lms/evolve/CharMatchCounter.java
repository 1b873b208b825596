/*
 * Scores one position of a text zipped with its target: 1 when the two characters are equal and 0
 * otherwise, boxed so that Evolver.matchCount can map and then sum the results.
 */
package sfs.lms.evolve;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final
class CharMatchCounter extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final int matchesChar(Tuple2<Object, Object> pair) {
    if (pair != null) {
      char t = pair._1$mcC$sp();
      char s = pair._2$mcC$sp();
      return t == s ? 1 : 0;
    } else {
      // A null pair is not scored as zero; it throws MatchError.
      throw new MatchError(pair);
    } 
  }

  @Override
  public final Object apply(Object v1) {
    return BoxesRunTime.boxToInteger(matchesChar((Tuple2<Object, Object>)v1));
  }
}
