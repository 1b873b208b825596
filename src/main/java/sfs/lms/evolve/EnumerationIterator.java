/*
 * Adapts a java.util.Enumeration to a Scala Iterator so Scala collection operations can run over
 * it. Only hasNext and next touch the enumeration directly; every other method hands this object
 * to the default implementation held in the static helper of the Iterator or TraversableOnce
 * trait, which reads elements back through hasNext and next. The result is single-pass: any
 * operation that walks the elements removes them from the enumeration, and ZipExtractor relies on
 * this to turn ZipFile.entries into a list once.
 */
package sfs.lms.evolve;

import java.util.Enumeration;

import scala.Function0;
import scala.Function1;
import scala.Function2;
import scala.Option;
import scala.PartialFunction;
import scala.Predef;
import scala.Tuple2;
import scala.collection.BufferedIterator;
import scala.collection.GenTraversableOnce;
import scala.collection.Iterator;
import scala.collection.Iterator$class;
import scala.collection.Seq;
import scala.collection.Traversable;
import scala.collection.TraversableOnce$class;
import scala.collection.generic.CanBuildFrom;
import scala.collection.immutable.IndexedSeq;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.collection.immutable.Stream;
import scala.collection.immutable.Vector;
import scala.collection.mutable.Buffer;
import scala.math.Numeric;
import scala.math.Ordering;
import scala.reflect.ClassTag;

public final class EnumerationIterator implements Iterator {
    /**
     * Holds the only cursor; lazy views such as map, filter or take read through it, so using this
     * iterator after creating one shifts what the view sees.
     */
    private final Enumeration enumeration;

    /**
     * The argument is passed by name as Function0, so the second iterator is created only when
     * this one runs out.
     */
    public Iterator $plus$plus(Function0 that) { return Iterator$class.$plus$plus(this, that); }

    public boolean exists(Function1 p) { return Iterator$class.exists(this, p); }

    public Object to(CanBuildFrom cbf) { return TraversableOnce$class.to(this, cbf); }

    @Override
    public Object next() {
        // Throws NoSuchElementException once the enumeration is exhausted, so callers check
        // hasNext first.
        return this.enumeration.nextElement();
    }

    /**
     * Always false for an Iterator, since one traversal empties the enumeration.
     */
    public boolean isTraversableAgain() { return Iterator$class.isTraversableAgain(this); }

    public scala.collection.mutable.StringBuilder addString(scala.collection.mutable.StringBuilder b) { return TraversableOnce$class.addString(this, b); }

    /**
     * Consumes every element and throws UnsupportedOperationException when there are none; min
     * below behaves the same way.
     */
    public Object max(Ordering cmp) { return TraversableOnce$class.max(this, cmp); }

    /**
     * Buffers all remaining elements in reverse before folding, so memory grows with the element
     * count.
     */
    public Object foldRight(Object z, Function2 op) { return TraversableOnce$class.foldRight(this, z, op); }

    /**
     * Stops at the first equal element, leaving any later ones unread in the enumeration.
     */
    public boolean contains(Object elem) { return Iterator$class.contains(this, elem); }

    @Override
    public boolean hasNext() {
        // Does not advance the enumeration, so it may be called repeatedly before each next.
        return this.enumeration.hasMoreElements();
    }

    public Iterator flatMap(Function1 f) { return Iterator$class.flatMap(this, f); }

    public boolean forall(Function1 p) { return Iterator$class.forall(this, p); }

    @Override
    public Seq toSeq() { return TraversableOnce$class.toSeq(this); }

    /**
     * Throws UnsupportedOperationException on an empty enumeration; reduceOption returns None
     * instead.
     */
    public Object reduce(Function2 op) { return TraversableOnce$class.reduce(this, op); }

    public Option find(Function1 p) { return Iterator$class.find(this, p); }

    /**
     * Returns -1 after reading everything when the element is absent; for entries a, b, c and elem
     * c the result is 2.
     */
    public int indexOf(Object elem) { return Iterator$class.indexOf(this, elem); }

    public void copyToBuffer(Buffer dest) {
        TraversableOnce$class.copyToBuffer(this, dest);
    }

    public Object maxBy(Function1 f, Ordering cmp) { return TraversableOnce$class.maxBy(this, f, cmp); }

    /**
     * Pads the shorter side: with two elements here and three in that, the third pair is thisElem
     * with that's third element.
     */
    public Iterator zipAll(Iterator that, Object thisElem, Object thatElem) { return Iterator$class.zipAll(this, that, thisElem, thatElem); }

    /**
     * Copies from start until the elements or the array run out; a 5-slot array with start 2
     * receives at most 3 elements.
     */
    public void copyToArray(Object xs, int start) {
        TraversableOnce$class.copyToArray(this, xs, start);
    }

    @Override
    public Iterator seq() { return Iterator$class.seq(this); }

    public Object min(Ordering cmp) { return TraversableOnce$class.min(this, cmp); }

    public Iterator takeWhile(Function1 p) { return Iterator$class.takeWhile(this, p); }

    /**
     * Both returned iterators read through a shared queue; this one should not be read afterwards,
     * or the copies miss elements.
     */
    public Tuple2 duplicate() { return Iterator$class.duplicate(this); }

    public scala.collection.mutable.StringBuilder addString(scala.collection.mutable.StringBuilder b, String sep) { return TraversableOnce$class.addString(this, b, sep); }

    public Object foldLeft(Object z, Function2 op) { return TraversableOnce$class.foldLeft(this, z, op); }

    @Override
    public Object sum(Numeric num) { return TraversableOnce$class.sum(this, num); }

    public Iterator scanRight(Object z, Function2 op) { return Iterator$class.scanRight(this, z, op); }

    /**
     * Symbolic alias of foldLeft with the start value written first.
     */
    public Object $div$colon(Object z, Function2 op) { return TraversableOnce$class.$div$colon(this, z, op); }

    @Override
    public Set toSet() { return TraversableOnce$class.toSet(this); }

    public Tuple2 partition(Function1 p) { return Iterator$class.partition(this, p); }

    /**
     * Gathers all remaining elements into a list in reverse order; foldRight and reduceRight build
     * on it.
     */
    public List reversed() {
        return TraversableOnce$class.reversed(this);
    }

    public void copyToArray(Object xs, int start, int len) { Iterator$class.copyToArray(this, xs, start, len); }

    @Override
    public Object toArray(ClassTag evidence) { return TraversableOnce$class.toArray(this, evidence); }

    public boolean corresponds(GenTraversableOnce that, Function2 p) { return Iterator$class.corresponds(this, that, p); }

    public String mkString(String start, String sep, String end) { return TraversableOnce$class.mkString(this, start, sep, end); }

    public Option collectFirst(PartialFunction pf) { return TraversableOnce$class.collectFirst(this, pf); }

    public Iterator filterNot(Function1 p) { return Iterator$class.filterNot(this, p); }

    public int indexWhere(Function1 p) { return Iterator$class.indexWhere(this, p); }

    public Iterator zipWithIndex() { return Iterator$class.zipWithIndex(this); }

    /**
     * Default step for sliding is 1, so consecutive windows overlap by all but one element.
     */
    public int sliding$default$2() { return Iterator$class.sliding$default$2(this); }

    public Iterator drop(int n) { return Iterator$class.drop(this, n); }

    /**
     * Negation of isEmpty, so it also reads no element.
     */
    public boolean nonEmpty() {
        return TraversableOnce$class.nonEmpty(this);
    }

    public Vector toVector() { return TraversableOnce$class.toVector(this); }

    public scala.collection.mutable.StringBuilder addString(scala.collection.mutable.StringBuilder b, String start, String sep, String end) { return TraversableOnce$class.addString(this, b, start, sep, end); }

    public Option reduceOption(Function2 op) { return TraversableOnce$class.reduceOption(this, op); }

    public void copyToArray(Object xs) {
        TraversableOnce$class.copyToArray(this, xs);
    }

    public Iterator collect(PartialFunction pf) { return Iterator$class.collect(this, pf); }

    /**
     * Lazy: each element is taken from the enumeration only when its stream cell is forced.
     */
    public Stream toStream() { return Iterator$class.toStream(this); }

    public Iterator scanLeft(Object z, Function2 op) { return Iterator$class.scanLeft(this, z, op); }

    public Iterator map(Function1 f) { return Iterator$class.map(this, f); }

    /**
     * Counts by walking to the end, so afterwards hasNext is false and the elements are gone; size
     * below works the same way.
     */
    public int length() { return Iterator$class.length(this); }

    public IndexedSeq toIndexedSeq() { return TraversableOnce$class.toIndexedSeq(this); }

    public void foreach(Function1 f) {
        Iterator$class.foreach(this, f);
    }

    /**
     * Returns this same object, so reading the result advances this enumeration too.
     */
    public Iterator toIterator() { return Iterator$class.toIterator(this); }

    public Iterator padTo(int len, Object elem) { return Iterator$class.padTo(this, len, elem); }

    /**
     * Windows of size elements moving by step; size 2, step 1 over a, b, c gives (a, b) then (b,
     * c).
     */
    public Iterator.GroupedIterator sliding(int size, int step) { return Iterator$class.sliding(this, size, step); }

    /**
     * On an iterator this matches filter: a lazy view that skips non-matching elements as it is
     * read.
     */
    public Iterator withFilter(Function1 p) { return Iterator$class.withFilter(this, p); }

    public Iterator slice(int from, int until) { return Iterator$class.slice(this, from, until); }

    public Object fold(Object z, Function2 op) { return TraversableOnce$class.fold(this, z, op); }

    @Override
    public Traversable toTraversable() { return Iterator$class.toTraversable(this); }

    public Iterator dropWhile(Function1 p) { return Iterator$class.dropWhile(this, p); }

    public Object reduceRight(Function2 op) { return TraversableOnce$class.reduceRight(this, op); }

    public Tuple2 span(Function1 p) { return Iterator$class.span(this, p); }

    public Buffer toBuffer() {
        return TraversableOnce$class.toBuffer(this);
    }

    public String mkString(String sep) { return TraversableOnce$class.mkString(this, sep); }

    /**
     * Runs sequentially as foldLeft with seqop; combop is not called for an iterator.
     */
    public Object aggregate(Function0 z, Function2 seqop, Function2 combop) { return TraversableOnce$class.aggregate(this, z, seqop, combop); }

    /**
     * True only if both yield equal elements pairwise and run out at the same time.
     */
    public boolean sameElements(Iterator that) { return Iterator$class.sameElements(this, that); }

    @Override
    public Map toMap(Predef.$less$colon$less ev) { return TraversableOnce$class.toMap(this, ev); }

    public int count(Function1 p) { return TraversableOnce$class.count(this, p); }

    public Iterator filter(Function1 p) { return Iterator$class.filter(this, p); }

    @Override
    public List toList() {
        return TraversableOnce$class.toList(this);
    }

    public int size() {
        return TraversableOnce$class.size(this);
    }

    public Option reduceLeftOption(Function2 op) { return TraversableOnce$class.reduceLeftOption(this, op); }

    @Override
    public String toString() {
        // Reports only emptiness, as empty iterator or non-empty iterator, by calling hasNext, so
        // printing it consumes nothing.
        return Iterator$class.toString(this);
    }

    public Object minBy(Function1 f, Ordering cmp) { return TraversableOnce$class.minBy(this, f, cmp); }

    /**
     * True exactly when hasNext is false; no element is read.
     */
    public boolean isEmpty() {
        return Iterator$class.isEmpty(this);
    }

    /**
     * The buffered wrapper supports head by taking one element from the enumeration ahead of time.
     */
    public BufferedIterator buffered() {
        return Iterator$class.buffered(this);
    }

    public Iterator zip(Iterator that) { return Iterator$class.zip(this, that); }

    public Object reduceLeft(Function2 op) { return TraversableOnce$class.reduceLeft(this, op); }

    @Override
    public scala.collection.Iterable toIterable() {
        return TraversableOnce$class.toIterable(this);
    }

    public Iterator take(int n) { return Iterator$class.take(this, n); }

    /**
     * Fixed-size groups where the last holds the remainder; size 2 over five elements ends with a
     * group of one.
     */
    public Iterator.GroupedIterator grouped(int size) { return Iterator$class.grouped(this, size); }

    public Object $colon$bslash(Object z, Function2 op) { return TraversableOnce$class.$colon$bslash(this, z, op); }

    /**
     * True only once the enumeration is empty, since the remaining length is unknown before that.
     */
    public boolean hasDefiniteSize() { return Iterator$class.hasDefiniteSize(this); }

    public Option reduceRightOption(Function2 op) { return TraversableOnce$class.reduceRightOption(this, op); }

    public Object product(Numeric num) { return TraversableOnce$class.product(this, num); }

    @Override
    public String mkString() {
        return TraversableOnce$class.mkString(this);
    }

    /**
     * Replaces replaced elements from position from with patchElems; from 1, replaced 1 with x
     * over a, b, c gives a, x, c.
     */
    public Iterator patch(int from, Iterator patchElems, int replaced) { return Iterator$class.patch(this, from, patchElems, replaced); }

    public EnumerationIterator(Enumeration enumeration) {
        this.enumeration = enumeration;
        // Runs the trait initializers, TraversableOnce before Iterator, as Scala's trait
        // linearization orders them.
        TraversableOnce$class.$init$(this);
        Iterator$class.$init$(this);
    }
}
