package sfs.lms

import com.smartfoxserver.v2.SmartFoxServer

trait ServerHolder {

  def getServerName: String

  def getServer: SmartFoxServer

  def setServerName(name: String): Unit

  def setServer(fxServer: SmartFoxServer): Unit

}
