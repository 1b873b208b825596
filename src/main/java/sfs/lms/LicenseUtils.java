package sfs.lms;

import com.smartfoxserver.v2.SmartFoxServer;

import scala.Predef$;
import scala.collection.Seq;

import sfs.lms.text.Resources;
import sfs.lms.evolve.Evolver;

public abstract class
  LicenseUtils {

    /** Looks up the running server reflectively and hands it to the manager. */
    public static void attachServer(LicenseManager manager) {
      manager
      .setServer(

                                (SmartFoxServer) Evolver
                                        .instance
                                        .invokeByName(
                                          SmartFoxServer.class,
                                          Resources
                                          .decode(""),
                                          (Seq)Predef$
                                          .MODULE$.wrapRefArray(new Object[] { }))); }

    /** The configured license code, or an empty string when none is set. */
    public static final String
      getLicenseCode(LicenseManager manager) {

        String code = (

        manager.getServer()
        .getConfigurator()
        .getServerSettings().licenseCode);

      return code == null
            ?         ""
            :      code;
    }
}
