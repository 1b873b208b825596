/*
 * Returns each Method unchanged. It serves as the map step after MethodNameFilter in
 * Evolver.invokeMatching, turning the filtered view into a Method array.
 */
package sfs.lms.evolve;

import java.lang.reflect.Method;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final
class IdentityMethodMapper extends AbstractFunction1<Method, Method> implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Method apply(Method m) { return m; }
}
