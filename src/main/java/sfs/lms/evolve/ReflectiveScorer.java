/*
 * Binds through reflection to a class named by a decoded string. It constructs one instance with
 * an int size and caches two public methods: a fitness method taking (Double[], Object) and a
 * distance method taking (Double[], Double[]). fitness and distance convert Scala iterables to
 * Double[] arrays and forward the call to the cached instance. Failures are rethrown unchanged
 * through sneakyThrow. Unlike Evolver.invokeByName, an exception from the invoked method arrives
 * wrapped in InvocationTargetException.
 */
package sfs.lms.evolve;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import scala.Predef$;
import scala.reflect.ClassTag$;

import sfs.lms.text.Literals;

public class ReflectiveScorer<T> {
  private final Constructor<?> constructor;
  private final Method fitnessMethod;
  private final Method distanceMethod;
  private final Class<?> targetClass;
  private final Object target;

  public ReflectiveScorer(int size) {
    try {
      targetClass = Class.forName(Strings.decode(""));
      // Integer.TYPE selects a constructor taking a primitive int. The boxed size passed below is
      // unboxed by reflection.
      constructor = getTargetClass().getConstructor(Integer.TYPE);
      target = getConstructor().newInstance(Predef$.MODULE$.int2Integer(size));
      // getMethod finds public methods only, inherited ones included.
      fitnessMethod = getTargetClass().getMethod(Literals.decode((Object) ""), Double[].class, Object.class);
      distanceMethod = getTargetClass().getMethod(Strings.decode(""), Double[].class, Double[].class);
    } catch (Throwable ex) {
      throw ReflectiveScorer.<RuntimeException>sneakyThrow(ex);
    }
  }

  private Constructor<?> getConstructor() { return constructor; }

  private Method getFitnessMethod() { return fitnessMethod; }

  public Object fitness(scala.collection.Iterable<Double> values, T target) {
    try {
      // The target parameter shadows the field, so getTarget() is needed to reach the constructed
      // instance. toArray with a Double ClassTag yields a Double[] that matches the parameter
      // type; for example, three values become a Double[3].
      return getFitnessMethod().invoke(getTarget(), values.toArray(ClassTag$.MODULE$.apply(Double.class)), target);
    } catch (Throwable ex) {
      throw ReflectiveScorer.<RuntimeException>sneakyThrow(ex);
    }
  }

  private Object getTarget() { return target; }

  private Method getDistanceMethod() { return distanceMethod; }

  private Class<?> getTargetClass() { return targetClass; }

  public Object distance(scala.collection.Iterable<Double> a, scala.collection.Iterable<Double> b) {
    try {
      return getDistanceMethod().invoke(getTarget(), a.toArray(ClassTag$.MODULE$.apply(Double.class)), b.toArray(ClassTag$.MODULE$.apply(Double.class)));
    } catch (Throwable ex) {
      throw ReflectiveScorer.<RuntimeException>sneakyThrow(ex);
    }
  }

  private static <T extends Throwable>
  RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; }
}
