/*
 * Serves as the per-method callback of FindMethodAction. It compares each method with the outer
 * action's name and argument count and stores the first match in the outer action's found. The
 * foreach does not stop early, so every later method is still visited and then ignored.
 */
package sfs.lms.evolve;

import java.lang.reflect.Method;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final
class MethodMatcher extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Object apply(Object v1) {
    checkMethod((Method)v1);
    return BoxedUnit.UNIT;
  }

  public final FindMethodAction outer;

  public MethodMatcher(FindMethodAction outer) {
    super();
    // "throw null" throws a NullPointerException, so a matcher cannot be built without its outer
    // action.
    if ((outer == null)) { throw(null); }
    this.outer = outer;
  }

  public final void
  checkMethod(Method method) {
    try {
      String methodName = method.getName();
      // Only the name and parameter count are compared, not the types. Example: for a one-argument
      // call, f(int) and f(String) both qualify, and whichever getMethods lists first is kept.
      if (outer.found.elem == null && methodName.equals(outer.methodName) && method.getParameterTypes().length == outer.args.length()) {
        outer.found.elem = (method);
        // Only the first matching method is recorded; later ones are skipped.
      }
    } catch (Throwable ex) {
      throw MethodMatcher.<RuntimeException>sneakyThrow(ex);
    }
  }

  private static <T extends Throwable>
  RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; }
}
