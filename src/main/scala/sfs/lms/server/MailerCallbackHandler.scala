package sfs.lms.server

import com.smartfoxserver.v2.entities.Email
import com.smartfoxserver.v2.entities.managers.IMailerCallbackHandler
import sfs.lms.ServiceSettings
import sfs.lms.mail.ServerExtension
import sfs.lms.support.{HEnums, ServiceEnums}

final class MailerCallbackHandler(outer : ServerExtension) extends IMailerCallbackHandler {

  override def onError(email: Email, ex: Exception):  Unit =
    ServiceSettings.instance.log.warn( ServiceEnums.nameOf("") + email.getSubject + HEnums.decodeText("") + ex.getMessage)

  override def onSuccess(email: Email):  Unit =
    ServiceSettings.instance.log
      .info(HEnums.decodeText("") + email.getToAddress.replace(ServiceEnums.nameOf(""), HEnums.decodeText("")))
}
