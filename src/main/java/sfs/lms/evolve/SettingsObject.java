/*
 * Builds Settings objects: it is a three-argument function from target, mutation rate and
 * population size to Settings, and unapply splits a Settings back into those three values. The
 * static initializer creates one object and publishes it as instance. readResolve returns that
 * object, so deserializing yields the published one. The public constructor overwrites instance
 * each time it runs.
 */
package sfs.lms.evolve;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;
import scala.runtime.BoxesRunTime;

import sfs.lms.text.Literals;

public
class SettingsObject extends AbstractFunction3 implements Serializable {
  public static SettingsObject instance;

  static {
    new SettingsObject();
  }

  public Settings create(String target, Double mutationRate, int populationSize) {
    return new Settings(target, mutationRate, populationSize);
  }

  public Option<Tuple3<String, Double, Object>> unapply(Settings settings) {
    // A null Settings gives None; otherwise the three fields come back in constructor order, with
    // the population size boxed.
    if (settings == null) { return (Option) None$.MODULE$; } else {
      return (Option) new Some(new Tuple3(settings.getTarget(), settings.getMutationRate(), BoxesRunTime.boxToInteger(settings.getPopulationSize())));
    } 
  }

  private Object readResolve() { return instance; }

  public SettingsObject() {
    super();
    instance = this;
  }

  @Override
  public final String toString() { return Literals.decode((Object) ""); }

  public Object apply(Object v1, Object v2, Object v3) {
    // BoxesRunTime.unboxToInt turns a null third argument into 0 rather than throwing.
    return create((String)v1, (Double)v2, BoxesRunTime.unboxToInt(v3));
  }
}
