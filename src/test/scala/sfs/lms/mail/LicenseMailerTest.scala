package sfs.lms.mail

import com.smartfoxserver.v2.entities.{Email, SFSEmail}
import com.smartfoxserver.v2.entities.managers.{IMailerCallbackHandler, IMailerService}
import org.junit.Assert._
import org.junit.{After, Test}
import sfs.lms.HostFixture
import sfs.lms.server.MailerCallbackHandler

class LicenseMailerTest {

  private val task = HostFixture.startService()
  private val server = task.getLicenseManager.getServer
  private val settings = server.getConfigurator.getServerSettings
  private val sent = scala.collection.mutable.Buffer[Email]()
  private val mailService = new IMailerService {
    def sendMail(email: Email, callback: IMailerCallbackHandler): Unit = sent += email
  }

  @After def resetServer(): Unit = {
    settings.licenseEmails = null
    settings.mailer.mailHost = ""
    server.setMailService(null)
  }

  @Test def mailWithoutRecipientsWarnsAndSendsNothing(): Unit = {
    val log = HostFixture.recordLog()
    server.setMailService(mailService)
    task.sendLicenseEmail("subject", "body")
    assertEquals(Seq("warn"), log.map(_._1))
    assertTrue(sent.isEmpty)
  }

  @Test def mailWithoutMailServiceSendsNothingAndWarnsOnlyForAnEmptyHost(): Unit = {
    settings.licenseEmails = "admin@localhost"
    val log = HostFixture.recordLog()
    task.sendLicenseEmail("subject", "body")
    assertEquals(Seq("warn"), log.map(_._1))
    settings.mailer.mailHost = "localhost"
    task.sendLicenseEmail("subject", "body")
    assertEquals(1, log.size)
  }

  @Test def mailWithRecipientsAndServiceStopsAtTheHiddenTemplate(): Unit = {
    settings.licenseEmails = "admin@localhost"
    server.setMailService(mailService)
    try { task.sendLicenseEmail("subject", "body"); fail("template loaded") }
    catch { case e: Exception => assertTrue(e.getStackTrace.exists(_.getMethodName == "loadTemplate")) }
    assertTrue(sent.isEmpty)
  }

  @Test def mailBodyHasClientDateAndFlagLinesOnlyWhenGiven(): Unit = {
    def lines(body: String) = body.split(System.lineSeparator, -1).length - 1
    val plain = task.buildMailBody("title", "", false, 0L)
    assertTrue(plain.contains("Overcast") && plain.contains("title"))
    assertEquals(10, lines(plain))
    val client = task.buildMailBody("title", "client", false, 0L)
    assertTrue(client.contains("client"))
    assertEquals(11, lines(client))
    assertEquals(11, lines(task.buildMailBody("title", "", false, 1L)))
    assertEquals(11, lines(task.buildMailBody("title", "", true, 0L)))
  }

  @Test def mailArgsAreCodenameTitleClientDateAndFlag(): Unit = {
    assertEquals(List("Overcast", "title", "client", "", ""), task.buildMailArgs("title", "client", true, 1L))
    assertEquals(List("Overcast", "", "", "", ""), task.buildDefaultMailArgs(Nil))
    val log = HostFixture.recordLog()
    task.logInfo("body")
    assertEquals("info", log.head._1)
    assertTrue(log.head._2.contains("Overcast"))
  }

  @Test def mailOutcomeIsLoggedWithSubjectErrorAndAddress(): Unit = {
    val log = HostFixture.recordLog()
    val handler = new MailerCallbackHandler(task)
    val email = new SFSEmail("from", "admin@localhost", "subject", "text", 2)
    handler.onError(email, new Exception("refused"))
    handler.onSuccess(email)
    assertEquals(("warn", "subjectrefused"), log(0))
    assertEquals(("info", "admin@localhost"), log(1))
  }
}
