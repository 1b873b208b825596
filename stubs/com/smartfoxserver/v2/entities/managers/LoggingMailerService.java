// Stand-in for the host game server's mail service: logs each mail instead of sending it, and reports success.
package com.smartfoxserver.v2.entities.managers;

import com.smartfoxserver.v2.entities.Email;

import org.slf4j.LoggerFactory;

public class LoggingMailerService implements IMailerService {
    public void sendMail(Email email, IMailerCallbackHandler callback) {
        LoggerFactory.getLogger(LoggingMailerService.class).info("mail to " + email.getToAddress() + ": " + email.getSubject());
        callback.onSuccess(email);
    }
}
