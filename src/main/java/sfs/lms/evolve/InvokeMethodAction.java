/*
 * Evolver.invokeMatching calls this action once for each method that passed the name and arity
 * filter. It tries each method against the target class with the shared arguments. A successful
 * call ends the foreach by throwing a NonLocalReturnControl tagged with the caller's returnKey,
 * and invokeMatching catches it and returns its value.
 */
package sfs.lms.evolve;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import scala.Serializable;
import scala.collection.Seq;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.NonLocalReturnControl;

public final
class InvokeMethodAction extends AbstractFunction1 implements Serializable {
  private final Class target;

  @Override
  public final Object apply(Object v1) {
    invokeWith((Method)v1);
    return BoxedUnit.UNIT;
  }

  public InvokeMethodAction(Class target, Seq args, Object returnKey) {
    super();
    this.target = target;
    this.args = args;
    this.returnKey = returnKey;
  }

  private final Seq args;

  private final Object returnKey;

  public static final long serialVersionUID = 0L;

  // Returns the first successful result to the caller by throwing it; methods rejecting the arguments are skipped.
  public final void
  invokeWith(Method method) {
    try {
      try {
        // The Class object is the receiver, and the arguments are copied into an Object array for
        // reflection.
        Object v = method.invoke(target, (Object[]) args.toArray(ClassTag$.MODULE$.AnyRef()));
        // A null result, as from a void method, is thrown just the same, so a matching void method
        // ends the search with null.
        throw(new NonLocalReturnControl(returnKey, v));
      } catch (InvocationTargetException invocationError) {
        // An exception raised by the invoked method itself ends the search rather than being
        // skipped. That holds even for an IllegalArgumentException, because an exception thrown
        // from this catch block is not caught by the sibling catch below.
        if ((invocationError.getCause() == null)) { throw invocationError; } else { throw invocationError.getCause(); } 
      } catch (IllegalArgumentException argumentError) {
        // Only an IllegalArgumentException raised by invoke itself, such as an argument type
        // mismatch, moves on to the next candidate.
        return;
      } 
    } catch (Throwable ex) {
      // Rethrows everything unchanged, including the NonLocalReturnControl and any
      // IllegalAccessException.
      throw InvokeMethodAction.<RuntimeException>sneakyThrow(ex);
    }
  }

  private static <T extends Throwable>
  RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; }
}
