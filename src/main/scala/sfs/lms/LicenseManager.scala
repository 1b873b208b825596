package sfs.lms

import java.io.File
import java.nio.charset.StandardCharsets

import com.smartfoxserver.v2.SmartFoxServer
import org.apache.commons.io.FileUtils
import sfs.lms.mail.LicenseSettings

/** Holds the running server for the licence service, and stores the licence it is given. */
class LicenseManager(private var server: SmartFoxServer) extends ServerHolder {

  private var serverName: String = _

  def getServerName: String = serverName

  def getServer: SmartFoxServer = server

  def setServerName(name: String): Unit = serverName = name

  def setServer(fxServer: SmartFoxServer): Unit = server = fxServer

  def saveLicense(text: String): Unit =
    FileUtils.writeStringToFile(new File(LicenseSettings.instance.getLicenseKeyPath), text, StandardCharsets.UTF_8)
}
