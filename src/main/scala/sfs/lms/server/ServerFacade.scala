package sfs.lms.server

import com.smartfoxserver.bitswarm.sessions.ISession
import com.smartfoxserver.v2.exceptions.SFSLoginException
import com.smartfoxserver.v2.util.TaskScheduler
import sfs.lms.ServerHolder

trait ServerFacade {
  def logMessage(logLevel: String): Unit

  def putProperty(key: String, value: String):  Unit

  def buildToken(first: String, second: String, flag: Boolean, number: Long):  String

  def getVersion :  String

  def setRootPath(path: String):  Unit

  def getScheduler :  TaskScheduler

  @throws[SFSLoginException]
  def handleLogin(session: ISession, number: Integer):  Unit

  def setPassword(password: String):  Unit

  def setServerHolder(serverHolder: ServerHolder):  Unit

  def getServerHolder:  ServerHolder

  def formatValue(value: Any):  String

  def printValue(value: Any):  Unit

  def setScheduler(scheduler: TaskScheduler):  Unit

  def toStringList(values: List[Any]):  List[String]

  def isEnabled(level: Int):  Boolean

  def startServer:  Unit

  def removeEntry(key: String):  Unit

  def listTokens(first: String, second: String, flag: Boolean, number: Long): List[String]

}
