/*
 * Acts as the predicate for withFilter in Evolver.invokeMatching. It keeps methods whose name
 * equals name and whose parameter count equals the number of arguments.
 */
package sfs.lms.evolve;

import java.lang.reflect.Method;

import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final
class MethodNameFilter extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  private final String name;

  private final Seq args;

  public final boolean matches(Method method) {
    String methodName = method.getName();
    if (methodName.equals(name)) {
      // Parameter types are not checked. Example: with two arguments, both add(int,int) and
      // add(Object,Object) pass, and the invocation itself later rejects any mismatch.
      return method.getParameterTypes().length == args.length();
    } else { return false; } 
  }

  @Override
  public final Object apply(Object v1) {
    return BoxesRunTime.boxToBoolean(matches((Method)v1));
  }

  public MethodNameFilter(String name, Seq args) {
    super();
    this.name = name;
    this.args = args;
  }
}
