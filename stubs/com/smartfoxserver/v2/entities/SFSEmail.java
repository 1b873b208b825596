// Stand-in for the host game server's mail.
package com.smartfoxserver.v2.entities;

public class SFSEmail implements Email {
    private final String from;
    private final String to;
    private final String subject;
    private final String message;
    private final int priority;

    public SFSEmail(String from, String to, String subject, String message, int priority) {
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.message = message;
        this.priority = priority;
    }

    public String getSubject() {
        return subject;
    }

    public String getToAddress() {
        return to;
    }
}
