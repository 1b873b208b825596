package sfs.lms;

import com.smartfoxserver.bitswarm.sessions.ISession;
import com.smartfoxserver.v2.util.TaskScheduler;

import java.nio.ByteBuffer;

import scala.Array$;
import scala.Predef$;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.collection.immutable.List;
import scala.collection.mutable.Buffer;
import scala.reflect.ClassTag$;
import scala.runtime.BoxesRunTime;
import scala.util.Random;

import sfs.lms.mail.LicenseMailer;
import sfs.lms.mail.ServerExtension;
import sfs.lms.text.Resources;
import sfs.lms.text.Text;
import sfs.lms.evolve.Evolver;
import sfs.lms.evolve.UserTrimmer;

public class
  ProbeTask
  implements ServerExtension {

    private String getLabel() {
      return Resources
             .decode(""); }

    @Override public void sendCommands(Object tail) {
      LicenseMailer
      .sendCommands(this, null); }

    @Override public String describe(Object tag) {
      return null; }

    @Override public String getCodename() {
      return ServiceSettings
             .instance.getCodename(); }

    public LMService getService() {
      return this.service; }

    private int getShift() {
      return this.shift; }

    private byte[] getTable() {
      return this.table; }

    @Override public void logInfo(String body) {
      ServiceSettings
      .instance.log()
      .info(this.buildMailBody(this.getLabel(), "", false, 0L)); }

    @Override public final void storeLicense(String text) {
      LicenseMailer
      .storeLicense(this, text); }

    public                final LMService service ;
    private       LicenseManager licenseManager; @Override public final LicenseManager getLicenseManager() {
      return this.licenseManager; }

    @Override public final void        setLicenseManager(LicenseManager value)  {
                                  this.licenseManager = value; }

    private       TaskScheduler scheduler; @Override public final TaskScheduler getScheduler() {
                                           return this.scheduler; }

    @Override     public  final void       setScheduler(TaskScheduler value) {
                                     this.scheduler         = value; }

    @Override public void handleSession(ISession session, Integer events) {
      if (!this.isDue(BoxesRunTime.unboxToInt(events)))
        return;

      this.rejectServerFull(); }

    /** Disconnects the users above the allowed online limit. */
    @Override public void probe(String message) {

      int index = this.getRandom().nextInt(

      this.getTable().length / this.getBlockSize());
      long count = (

      ByteBuffer
      .wrap(
      (byte[]) Predef$
      .MODULE$.byteArrayOps(this.getTable())
      .slice(
      this.getBlockSize() * index              ,
      this.getBlockSize() * index + this.getBlockSize())).getLong() >> (this.getShift() + index)) + 10L;

      if (this.getService().getServer().isGrid())
        count = count >> 2 ^ 0xdL;

      int           diff = BoxesRunTime.unboxToInt(
                           Evolver
                           .instance
                           .invokeByName(
                             Evolver
                             .instance
                             .invokeByName(
                               this.getService().getServer(),
                               Text
                               .decode(""),
                               (Seq) Predef$
                               .MODULE$.wrapRefArray(new Object[0])),
                             Resources
                             .decode(""),
                             (Seq) Predef$
                             .MODULE$.wrapRefArray(new Object[0])));

      if (diff > count) {
        java.util.List pending = (java.util.List)Evolver
                                                 .instance
                                                 .invokeByName(
                                                   this.getService().getServer().getUserManager(),
                                                   Text
                                                   .decode(""),
                                                   (Seq) Predef$
                                                   .MODULE$.wrapRefArray(new Object[0]));

        List        userList = UserTrimmer
                               .instance
                               .trimLowestIds(
                                 (Buffer) JavaConverters$
                                 .MODULE$.asScalaBufferConverter(pending).asScala(),
                                 (int)count);

        if (userList.size() > 0) {
          ServiceSettings
          .instance.log()
          .warn(new scala.collection.mutable.StringBuilder().append(

          Resources
          .decode(""))
           .append(
           BoxesRunTime.boxToInteger(
             userList.size()))
           .append(
           Text
           .decode("")).toString());

          userList.foreach(new ProbeUserCallback(this)); }}}

    public ProbeTask(LMService service) {
      this.service = service;
      LicenseMailer
      .initialize(this);
      this.random = new Random();
      this.blockSize = 8;
      this.shift = 22;

      this.table = (byte[]) Array$
                   .MODULE$.apply(
                   (Seq) Predef$
                   .MODULE$.wrapByteArray(new byte[] {
                   }),
                   ClassTag$
                   .MODULE$.Byte()); }

    @Override public List<String> buildDefaultMailArgs(List<Object> tail) {
      return buildMailArgs(this.getLabel(), "", false, 0L); }

    @Override public final void sendLicenseEmail(String addr, String code) throws java.io.IOException {
      LicenseMailer
      .sendLicenseEmail(this, addr, code); }

    @Override public boolean isEnabled(int events) {
      return true; }

    /** Compares the event count against a limit read from a random slot of the table. */
    private boolean isDue(int events) {

      int index = this.getRandom().nextInt(

      this.getTable().length / this.getBlockSize());
      long count =

      ByteBuffer
      .wrap(
      (byte[]) Predef$
      .MODULE$.byteArrayOps(this.getTable())
      .slice(
      this.getBlockSize() * index        ,
      this.getBlockSize() * index + this.getBlockSize()))
      .getLong();

      count >>= this.getShift() + index;
      return count <= events; }

    @Override public final String buildMailBody(String title, String client, boolean flag, long date) {
      return LicenseMailer
      .buildMailBody(this, title, client, flag, date); }

    @Override public final List<String> buildMailArgs(String title, String client, boolean flag, long date) {
      return LicenseMailer
      .buildMailArgs(this, title, client, flag, date); }

    @Override public final void rejectBannedIp(String ip) {
      LicenseMailer
      .rejectBannedIp(this, ip); }

    @Override public final void rejectServerFull() {
      LicenseMailer
      .rejectServerFull(this); }

    private final   Random  random;
    private final   int     shift ;
    private final   byte[]  table ;
    private final   int     blockSize;

    private   Random  getRandom() {
                      return this.random; }

    private   int     getBlockSize() {
                      return this.blockSize; }
    }
