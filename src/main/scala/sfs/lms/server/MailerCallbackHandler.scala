package sfs.lms.server

import com.smartfoxserver.v2.entities.Email
import com.smartfoxserver.v2.entities.managers.IMailerCallbackHandler
import sfs.lms.AppLogger
import sfs.lms.support.{HEnums, ServiceEnums}

final class MailerCallbackHandler(outer : ServerFacade) extends IMailerCallbackHandler {

  override def onError(email: Email, ex: Exception):  Unit =
    AppLogger.getLogger.warn( ServiceEnums.nameOf("") + email.getSubject + HEnums.decodeText("") + ex.getMessage)

  override def onSuccess(email: Email):  Unit =
    AppLogger.getLogger
      .info(HEnums.decodeText("") + email.getToAddress.replace(ServiceEnums.nameOf(""), HEnums.decodeText("")))
}
