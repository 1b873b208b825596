package sfs.lms;

import org.slf4j.Logger;

import scala.Array$;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;
import scala.reflect.ClassTag$;

import sfs.lms.util.Helper;

public final
  class ServiceSettings {

    public  final  String  getServiceName() {
      return this.serviceName; }

    public  final  String  getPrefix     () {
      return this.   prefix  ; }

    public  final  String  getCodename   () {
      return this.codename ; }

    public  final  String  getSuffix     () {
      return this.  suffix  ; }

    private       final String  prefix        ;
    private       final String  suffix        ;

    private       final String  tag           ;

    private       final String codename       ;

    private       final String serviceName    ;

    public  final  String  getProductName() {
      return this.   productName  ; }

    public  final  String  getTag         () {
      return this.        tag     ; }

    public  final  String  getEdition() {
      return this.   edition  ; }

    private        Logger          logger      ;

    public         Logger          getLogger() {
      return      this    .    logger; }

    public   final         void    setLogger(Logger value) {
                                    logger = value; }

    public         Logger          log     () {
      return getLogger(); }

    public         Helper          getHelper() {
        return helper       ; }

    private final  String  productName  ;

    private final  String  fallback     ;

    private final  int     keyLength    ;

    private final  Helper  helper;

    private final  String  edition      ;

    public  final  byte[] getKeyBytes() {
      return keyBytes; }

    public  final  int     getBlockSize() {
      return this.    blockSize; }

    public static  ServiceSettings    instance;

    static {
      new ServiceSettings(); }

                                         private final int   blockSize   ;

    public  final  String  getFallback() {
      return this.   fallback      ; }

                                                 private final byte[] keyBytes;

    public  final  int     getKeyLength() {
      return this.keyLength; }

    private         ServiceSettings() {
      this.  instance       = this;
      this.  serviceName    = "LMService";
      this.  fallback       = "";
      this.  prefix         = "";
      this.        tag      = "";
      this.codename         = "Overcast";
      this.  edition        = "Community Edition";
      this.   productName   = "";
      this.  suffix         = "";

      this.    keyBytes     = (byte[]) Array$
                             .MODULE$.apply(
                             (Seq) Nil$
                             .MODULE$,
                             ClassTag$
                             .MODULE$.Byte());
      this.    blockSize    = 8;
      this.    keyLength    = 32;

      this    .helper       = new Helper(); }
    }
