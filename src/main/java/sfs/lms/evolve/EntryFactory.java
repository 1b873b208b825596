/*
 * Singleton factory for Entry values: the static block builds the one instance, whose constructor
 * publishes itself in instance; apply builds an Entry from id and data.
 */
package sfs.lms.evolve;

import sfs.lms.text.Encodings;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class EntryFactory extends AbstractFunction2<String, byte[], Entry> implements Serializable {
    public static EntryFactory instance;

    static {
        new EntryFactory();
    }

    public Option<Tuple2<String, byte[]>> toTuple(Entry entry) {
        // A null entry yields None, otherwise Some holding its id and data as a pair.
        return (Option)(entry == null ? None$.MODULE$ : new Some(new Tuple2(entry.id(), entry.data())));
    }

    private Object resolveInstance() { return instance; }

    @Override
    public Entry apply(String id, byte[] data) {
        return new Entry(id, data);
    }

    private EntryFactory() {
        instance = this;
    }

    @Override
    public final String toString() {
        return Encodings.decode((Object)"");
    }
}
