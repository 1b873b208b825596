package sfs.lms;

import scala.Enumeration;
import scala.Option;

import sfs.lms.text.Encodings;
import sfs.lms.evolve.Strings;

public class Mode extends Enumeration {

    private final Value zeta; private final Value eta;
    private final Value alpha; private final Value beta;
    private final Value epsilon; private final Value delta;
    private final Value gamma;

    public Value getZeta() {
        return zeta; }

    public Value getBeta() {
        return beta; }

    public Value getGamma() {
        return gamma; }

    public Value getDelta() {
        return delta; }

    /** Looks up a mode value by its exact name. */
    public Option<Value> findByName(String name) {
      return values().find(new ModeNameFilter(name)); }

    public Value getAlpha() {
        return alpha; }

    public Value getEta() {
        return eta; }

    public static Mode instance;

    static {
      new Mode(); }

    public Value newValue(String name) {
      return new ModeValue(name); }

    { instance = this; }

    public Mode() {
    this.alpha   = this.newValue(Encodings.decode("")); this.delta = this.newValue(Strings.decode(""));
    this.beta    = this.newValue(Encodings.decode("")); this.gamma = this.newValue(Strings.decode(""));
    this.epsilon = this.newValue(Encodings.decode("")); this.zeta  = this.newValue(Strings.decode(""));
    this.eta     = this.newValue(Encodings.decode("")); }

    public Value getEpsilon() {
        return epsilon; }
}
