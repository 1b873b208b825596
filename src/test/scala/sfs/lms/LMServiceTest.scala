package sfs.lms

import com.smartfoxserver.v2.SmartFoxServer
import org.junit.Assert._
import org.junit.Test

class LMServiceTest {

  @Test def startHoldsTheHostsManagerAndItsOwnScheduler(): Unit = {
    val server = SmartFoxServer.getInstance
    val manager = new LicenseManager(server)
    server.setLSManager(manager)

    val service = new LMService(server)

    assertSame(server, service.getServer)
    assertSame(manager, service.getTask.getLicenseManager)
    assertNotNull(service.getTask.getScheduler)
    assertNotNull(ServiceSettings.instance.log)
  }
}
