/*
 * Runs a character-level evolutionary search. Each generation makes populationSize mutated copies
 * of the current best text, keeps the copy that matches the target at the most positions, and
 * repeats until the best text equals the target. One instance is built in the static initializer
 * and published through the static instance field. The mapper classes reach back through that
 * field for mutation, random letters and scoring. Reflection helpers are also present: they find
 * public methods by name and argument count and invoke them, and they rethrow failures unchecked.
 */
package sfs.lms.evolve;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import scala.Array$;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef;
import scala.Predef$;
import scala.Some;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.Seq;
import scala.collection.Traversable;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.IndexedSeq;
import scala.collection.immutable.IndexedSeq$;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.StringOps;
import scala.math.Numeric;
import scala.math.Ordering;
import scala.reflect.ClassTag$;
import scala.runtime.BoxesRunTime;
import scala.runtime.NonLocalReturnControl;
import scala.runtime.ObjectRef;
import scala.runtime.RichChar;
import scala.runtime.RichInt$;
import scala.util.Random;
import scala.util.control.Breaks$;

import sfs.lms.text.Encodings;

public final class Evolver {
  private final Random random;
  /**
   * Holds the 26 letters 'A' to 'Z' (the range is inclusive; the appended list is empty), so
   * random letters and mutations are drawn only from uppercase letters.
   */
  private final IndexedSeq<Object> charPool;
  /**
   * Maps each of the seven boxed wrapper classes to its primitive type, for example Integer.class
   * to int.
   */
  private final Map<Class<?>, Class<?>> primitiveWrappers;
  /**
   * Assigned at the start of the constructor; MutateMapper, ScoreMapper, MaybeMutateMapper and
   * RandomCharMapper all read it.
   */
  public static Evolver instance;

  private final Settings settings;
  private final String initialText;

  static {
    new Evolver();
  }

  public Settings getSettings() {
    return settings;
  }

  public Random getRandom() {
    return random;
  }

  public <T> Extremes<T>
  extremes(final Traversable<T> items) {
    return new Extremes<T>(items);
  }

  /**
   * Loops with no generation limit and stops only once best equals the target, printing the
   * iteration and best text on every pass. The previous best is not among the candidates, so the
   * score can go down from one generation to the next. Example: with populationSize 100, the range
   * 1..100 maps to 100 independent mutations of the same best text.
   */
  public void
  evolve(int iteration, String best, Settings settings) {
    while (true) {
      Predef$.MODULE$.printf(Encodings.decode((Object) ""),
        (Seq) Predef$.MODULE$.genericWrapArray(new Object[]{ BoxesRunTime.boxToInteger(iteration), best }));
      // This equality check also handles nulls, so a null best matches a null target.
      if ((best == null ? settings.getTarget() == null : best.equals(settings.getTarget()))) { break; } else {
        IndexedSeq<String> population = (IndexedSeq) ((TraversableLike) RichInt$.MODULE$.to$extension0(Predef$.MODULE$.intWrapper(1), settings.getPopulationSize()))
          .map(
            new MutateMapper(best, settings),
            IndexedSeq$.MODULE$.canBuildFrom()
          );

        // Picks the candidate with the highest matchCount under the Int ordering. When several
        // candidates tie, maxBy keeps the first one it met.
        best = (String) population.maxBy(
          new ScoreMapper(settings),
          Ordering.Int$.MODULE$
        );

        iteration = (iteration + 1);
      }
    }
  }

  /**
   * Walks the pairs in order and stops at the first pair whose key equals the given key. The check
   * at the top of the loop breaks once result is no longer None, so later duplicates never replace
   * an earlier match. Keys are compared with BoxesRunTime.equals, so boxed numbers compare by
   * value. Example: for pairs (1,"a"), (2,"b"), (2,"c") and key 2, the result is Some("b"). When
   * no key matches, the result is None.
   */
  public <A, B> Option<B>
  lookup(Iterator<Tuple2<A, B>> entries, A key) {
    Option<B> result = (Option) None$.MODULE$;
    while (entries.hasNext()) {
      if (result == null ? None$.MODULE$ != null : !result.equals(None$.MODULE$)) { break; }
      Tuple2<A, B> tuple2 = entries.next();
      Option pair = Predef.Pair$.MODULE$.unapply(tuple2);
      if (pair.isEmpty()) {
        throw(new MatchError(tuple2));
      }
      final Tuple2 matched = ((Tuple2)pair.get());
      final B matchedValue = (B) matched._2();
      final A matchedKey = (A) matched._1();
      if (BoxesRunTime.equals(key, matchedKey)) {
        result = (Option) new Some(matchedValue);
      }
    }
    return result;
  }

  /**
   * Prints the text stored under select, or a fixed fallback message when no entry matches.
   */
  public <A> void print(List<Tuple2<A, String>> entries, A select) {
    Option<String> found = lookup(entries.toIterator(), select);
    if (found instanceof Some) {
      final String text = (String) ((Some)found).x();
      Predef$.MODULE$.println(text);
    } else {
      if (None$.MODULE$.equals(found)) {
        Predef$.MODULE$.println(Strings.decode(""));
      } else {
        throw(new MatchError(found));
      }
    }
  }

  /**
   * Filters the class's public methods to those with the given name and argument count, then tries
   * them in array order until one invocation succeeds. The Class object is passed as the receiver,
   * which Method.invoke ignores for static methods. A success leaves the foreach as a
   * NonLocalReturnControl tagged with returnKey. The method returns null when no method matches or
   * none accepts the arguments.
   */
  public Object
  invokeMatching(final Class<?> target, final String name, final Seq<Object> args) {
    final Object returnKey = new Object();
    try {
      Method[] matched = (Method[])Predef$.MODULE$.refArrayOps(target.getMethods()).withFilter(
        new MethodNameFilter(name, args)
      ).map(
        new IdentityMethodMapper(),
        Array$.MODULE$.canBuildFrom(ClassTag$.MODULE$.apply(Method.class))
      );
      Predef$.MODULE$.refArrayOps(matched).foreach(
        new InvokeMethodAction(target, args, returnKey)
      );
      return null;
    } catch (Throwable control) {
      // Only a control throw carrying this call's own returnKey is taken as the result. Any other
      // throwable, including a control throw from a nested call, is rethrown unchanged.
      if (control instanceof NonLocalReturnControl && ((NonLocalReturnControl) control).key() == returnKey) { return ((NonLocalReturnControl) control).value(); } else { throw Evolver.<RuntimeException>sneakyThrow(control); }
    }
  }

  /**
   * The order of steps matters. instance is set first because initialText is built with
   * RandomCharMapper, which calls Evolver.instance.randomChar(). That call needs random and
   * charPool already assigned, and settings must exist because the target's length sets the length
   * of the starting text.
   */
  private Evolver() {
    super();
    instance = this;
    primitiveWrappers = (Map)Predef$.MODULE$.Map().apply(
      (Seq)Predef$.MODULE$.wrapRefArray(
        (Object[])new Tuple2[]{
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(Boolean.class), Boolean.TYPE),
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(Byte.class), Byte.TYPE),
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(Short.class), Short.TYPE),
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(Integer.class), Integer.TYPE),
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(Long.class), Long.TYPE),
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(Float.class), Float.TYPE),
          Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(Double.class), Double.TYPE)
        }
      )
    );
    charPool = (IndexedSeq)new RichChar(Predef$.MODULE$.charWrapper('A')).to(BoxesRunTime.boxToCharacter('Z')).$plus$plus(
      List$.MODULE$.apply((Seq)Predef$.MODULE$.wrapCharArray(new char[]{ })),
      IndexedSeq$.MODULE$.canBuildFrom()
    );
    random = new Random();
    // With a mutation rate of 0.01 and a population of 100, each character of each copy has
    // roughly a one-in-a-hundred chance of being replaced.
    settings = new Settings(Encodings.decode((Object) ""), Double.valueOf(0.01), 100);
    // Maps 1..n to n random letters, where n is the target's length; the starting text is
    // therefore as long as the target.
    initialText = ((TraversableOnce)((TraversableLike)RichInt$.MODULE$.to$extension0(Predef$.MODULE$.intWrapper(1), getSettings().getTarget().length())).map(
      new RandomCharMapper(),
      IndexedSeq$.MODULE$.canBuildFrom()
    )).mkString();
  }

  public Map<Class<?>, Class<?>> getPrimitiveWrappers() { return primitiveWrappers; }

  public String getInitialText() { return initialText; }

  /**
   * Maps each character through MaybeMutateMapper, so the result always has the same length as the
   * input. Example: a 20-character text at rate 0.01 gets about 0.2 replacements per copy, and a
   * replacement can draw the letter it replaces.
   */
  public String
  mutate(String text, final Settings settings) {
    return (String)(new StringOps(Predef$.MODULE$.augmentString(text))).map(
      new MaybeMutateMapper(settings),
      Predef$.MODULE$.StringCanBuildFrom()
    );
  }

  /**
   * Finds the first public method on the object's runtime class with the given name and parameter
   * count, using FindMethodAction, and invokes it with the arguments as an Object array. It
   * returns null when no method matches. Among overloads of the same arity, the winner depends on
   * getMethods order, which is unspecified.
   */
  public Object
  invokeByName(Object obj, String name, Seq<Object> args) {
    try {
      Class target = obj.getClass();
      ObjectRef<Method> found = ObjectRef.create(null);
      Breaks$.MODULE$.breakable(new FindMethodAction(name, args, target, found));
      if ((found.elem == null)) { return null; } else {
        try {
          return found.elem.invoke(obj, (Object[]) args.toArray(ClassTag$.MODULE$.AnyRef()));
        } catch (InvocationTargetException invocationError) {
          // The exception thrown inside the invoked method is unwrapped and rethrown unchecked, so
          // callers see the original exception.
          if ((invocationError.getCause() == null)) { throw invocationError; } else { throw invocationError.getCause(); }
        }
      }
    } catch (Throwable ex) {
      throw Evolver.<RuntimeException>sneakyThrow(ex);
    }
  }

  /**
   * The unchecked generic cast lets checked exceptions escape without a throws clause. It never
   * returns normally; the RuntimeException return type only lets callers write "throw
   * sneakyThrow(ex)".
   */
  private static <T extends Throwable>
  RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; }

  public char randomChar() {
    // Draws an index uniformly in [0, 26).
    int idx = getRandom().nextInt(getCharPool().size());
    return BoxesRunTime.unboxToChar(getCharPool().apply(idx));
  }

  /**
   * Zips the text with the target, which stops at the shorter of the two, then sums one point per
   * equal position. Example: "CAT" against "CAR" gives 1+1+0 = 2, and "CA" against "CAR" also
   * gives 2.
   */
  public int matchCount(String text, Settings settings) {
    return BoxesRunTime.unboxToInt(((TraversableOnce)((TraversableLike)(new StringOps(Predef$.MODULE$.augmentString(text))).zip(
      Predef$.MODULE$.wrapString(settings.getTarget()),
      Predef$.MODULE$.fallbackStringCanBuildFrom()
    )).map(
      new CharMatchCounter(),
      IndexedSeq$.MODULE$.canBuildFrom()
    )).sum(Numeric.IntIsIntegral$.MODULE$));
  }

  public IndexedSeq<Object> getCharPool() { return charPool; }
}
