// Stand-in for the host game server's mail.
package com.smartfoxserver.v2.entities;

public class SFSEmail implements Email {
    private final String to;
    private final String subject;

    public SFSEmail(String from, String to, String subject, String message, int priority) {
        this.to = to;
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public String getToAddress() {
        return to;
    }
}
