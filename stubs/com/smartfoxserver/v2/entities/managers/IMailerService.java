// Stand-in for the host game server's mail service.
package com.smartfoxserver.v2.entities.managers;

import com.smartfoxserver.v2.entities.Email;

import javax.mail.MessagingException;

public interface IMailerService {
    void sendMail(Email email, IMailerCallbackHandler callback) throws MessagingException;
}
