/*
 * Evolver.invokeByName runs this function inside Breaks.breakable. It walks the target class's
 * public methods with a MethodMatcher, which writes the first method matching by name and
 * parameter count into the shared ObjectRef found. The fields are public because MethodMatcher
 * reads them through its outer reference.
 */
package sfs.lms.evolve;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;
import scala.runtime.ObjectRef;

public final
class FindMethodAction extends AbstractFunction0 implements Serializable {
  public final ObjectRef found;

  public final Seq args;

  public final String methodName;

  @Override
  public final Object apply() {
    runSearch();
    // Only the side effect on found matters; the function itself returns Unit.
    return BoxedUnit.UNIT;
  }

  public void apply$mcV$sp() {
    Predef$.MODULE$.refArrayOps(targetClass.
      getMethods()).foreach(new MethodMatcher(this));
  }

  private final Class targetClass;

  public static final long serialVersionUID = 0L;

  public FindMethodAction(String methodName, Seq args, Class targetClass, ObjectRef found) {
    super();
    this.methodName = methodName;
    this.args = args;
    this.targetClass = targetClass;
    this.found = found;
  }

  public final void runSearch() { apply$mcV$sp(); }
}
