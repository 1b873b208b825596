// Stand-in for the host game server's settings: the fields the licence service reads.
package com.smartfoxserver.v2.config;

public class ServerSettings {
    public String licenseCode;
    public String licenseEmails;
    public MailerSettings mailer = new MailerSettings();

    public static class MailerSettings {
        public String mailHost = "";
    }
}
