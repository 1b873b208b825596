/*
 * Loads a class whose name is decoded from Resources. It builds one instance through a
 * one-argument constructor whose parameter type is also loaded by a decoded name. Other methods
 * then call a declared method taking a Double[] through reflection, looking that method up again
 * on every call.
 */
package sfs.lms.evolve;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import sfs.lms.text.Resources;

public class ReflectiveInvoker {
  private final Constructor<?> constructor;
  /**
   * Field initializers run before the constructor body, so targetClass is already set when the
   * constructor reads it. A missing class surfaces as ClassNotFoundException from the constructor.
   */
  private final Class<?> targetClass = Class.forName(Resources.decode((Object) ""));
  private final Object instance;

  public Object getInstance() { return instance; }

  public Object invoke2(Double[] sequence, Object instance) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // getDeclaredMethod finds only methods declared on the class itself, not inherited ones.
    return getTargetClass().getDeclaredMethod(Resources.decode((Object) ""), Double[].class).invoke(sequence, instance);
  }

  private Constructor<?> getConstructor() { return constructor; }

  private Class<?> getTargetClass() { return targetClass; }

  public ReflectiveInvoker(int size) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    constructor = getTargetClass().getConstructor(Class.forName(Resources.decode((Object) "")));
    // Passes a decoded string as the single constructor argument.
    instance = getConstructor().newInstance(Resources.decode((Object) ""));
  }

  public Object invokeWithArrays(Double[] sequence, Double[] args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // The Double[] is wrapped in an Object[] so that reflection passes it as one argument instead
    // of spreading its elements as separate arguments.
    return getTargetClass().getDeclaredMethod(Resources.decode((Object) ""), Double[].class).invoke(sequence, (Object[])(new Object[]{ args }));
  }
}
