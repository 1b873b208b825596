package sfs.lms

import com.smartfoxserver.v2.SmartFoxServer
import org.slf4j.LoggerFactory
import sfs.lms.mail.LicenseSettings

/** The licence service, created by the host with its running server; the host calls its task on each login. */
class LMService(server: SmartFoxServer) {

  ServiceSettings.instance.setLogger(LoggerFactory.getLogger(ServiceSettings.instance.getServiceName))

  private val task = new ProbeTask(this)
  private val interval = LicenseSettings.instance.getCheckInterval

  task.getScheduler.scheduleAtFixedRate(new Runnable {
    override def run(): Unit = task.probe("")
  }, interval, interval, LicenseSettings.instance.getTimeUnit)

  def getServer: SmartFoxServer = server

  def getTask: ProbeTask = task
}
