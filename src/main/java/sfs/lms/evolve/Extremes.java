/*
 * Wraps a collection to pick its smallest or largest element by a derived key, comparing elements
 * through ordering.on(key). On an empty collection, Scala's min and max throw
 * UnsupportedOperationException.
 */
package sfs.lms.evolve;

import scala.Function1;
import scala.collection.Traversable;
import scala.math.Ordering;

public class Extremes<T> {
  private final Traversable<T> items;

  public Extremes(Traversable<T> items) {
    this.items = items;
  }

  public <B> T min(Function1<T, B> key, Ordering<B> ordering) {
    return (T) items.min(ordering.on(key));
  }

  public <B> T max(Function1<T, B> key, Ordering<B> ordering) {
    return (T) items.max(ordering.on(key));
  }
}
