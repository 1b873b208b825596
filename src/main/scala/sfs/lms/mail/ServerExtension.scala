package sfs.lms.mail

import java.io.IOException

import com.smartfoxserver.bitswarm.sessions.ISession
import com.smartfoxserver.v2.exceptions.SFSLoginException
import com.smartfoxserver.v2.util.TaskScheduler
import sfs.lms.LicenseManager

trait ServerExtension {
  def logInfo(body: String): Unit

  @throws[IOException]
  def sendLicenseEmail(subject: String, body: String):  Unit

  def buildMailBody(title: String, client: String, flag: Boolean, date: Long):  String

  def getCodename :  String

  def storeLicense(text: String):  Unit

  def getScheduler :  TaskScheduler

  @throws[SFSLoginException]
  def handleSession(session: ISession, number: Integer):  Unit

  def rejectBannedIp(ip: String):  Unit

  def setLicenseManager(licenseManager: LicenseManager):  Unit

  def getLicenseManager:  LicenseManager

  def describe(value: Any):  String

  def sendCommands(value: Any):  Unit

  def setScheduler(scheduler: TaskScheduler):  Unit

  def buildDefaultMailArgs(values: List[Any]):  List[String]

  def isEnabled(level: Int):  Boolean

  def rejectServerFull:  Unit

  def probe(message: String):  Unit

  def buildMailArgs(title: String, client: String, flag: Boolean, date: Long): List[String]

}
