package sfs.lms

import java.io.File
import java.nio.charset.StandardCharsets

import com.smartfoxserver.bitswarm.sessions.ISession
import com.smartfoxserver.v2.SmartFoxServer
import com.smartfoxserver.v2.entities.User
import com.smartfoxserver.v2.exceptions.{SFSErrorCode, SFSLoginException}
import org.apache.commons.io.FileUtils
import org.junit.Assert._
import org.junit.Test
import sfs.lms.mail.LicenseSettings

class ProbeTaskTest {

  private val task = HostFixture.startService()

  @Test def loginAndProbeAreRefusedWhileTheLimitTableIsHidden(): Unit = {
    try { task.handleSession(new ISession {}, 0); fail("login admitted") }
    catch { case _: IllegalArgumentException => }
    try { task.probe(""); fail("probe counted") }
    catch { case _: IllegalArgumentException => }
  }

  @Test def bannedAddressAndFullServerAreRefusedWithTheirCodes(): Unit = {
    try { task.rejectBannedIp("banned-host"); fail() }
    catch {
      case e: SFSLoginException =>
        assertEquals(SFSErrorCode.LOGIN_BANNED_IP, e.getErrorData.getCode)
        assertEquals(java.util.Arrays.asList("banned-host"), e.getErrorData.getParams)
    }
    try { task.rejectServerFull(); fail() }
    catch { case e: SFSLoginException => assertEquals(SFSErrorCode.LOGIN_SERVER_FULL, e.getErrorData.getCode) }
  }

  @Test def licenceIsStoredInTheKeyFile(): Unit = {
    val file = new File(LicenseSettings.instance.getLicenseKeyPath)
    val dirExisted = file.getParentFile.exists
    try {
      task.storeLicense("licence text")
      assertEquals("config/license.k", LicenseSettings.instance.getLicenseKeyPath)
      assertEquals("licence text", FileUtils.readFileToString(file, StandardCharsets.UTF_8))
    } finally {
      file.delete()
      if (!dirExisted) file.getParentFile.delete()
    }
  }

  @Test def serverInternalsByHiddenNamesThrow(): Unit = {
    try { task.sendCommands(null); fail() }
    catch { case _: NullPointerException => }
  }

  @Test def licenceCodeIsTheConfiguredOneOrEmpty(): Unit = {
    val manager = task.getLicenseManager
    val settings = manager.getServer.getConfigurator.getServerSettings
    assertEquals("", LicenseUtils.getLicenseCode(manager))
    settings.licenseCode = "code-1"
    try assertEquals("code-1", LicenseUtils.getLicenseCode(manager))
    finally settings.licenseCode = null
  }

  @Test def serverLookupByHiddenNameHandsTheManagerNull(): Unit = {
    val manager = new LicenseManager(SmartFoxServer.getInstance)
    LicenseUtils.attachServer(manager)
    assertNull(manager.getServer)
  }

  @Test def userKickByHiddenNameFindsNoMethod(): Unit = {
    assertNull(new ProbeUserCallback(task).apply(new User(1)))
    assertNull(new ReportUserCallback(task).apply(new User(1)))
  }
}
