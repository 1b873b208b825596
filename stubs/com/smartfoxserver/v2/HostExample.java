// Example that plays the host game server's part, and no more: it starts the licence service on the
// stand-in server, delivers logins to it one after another and, given a licence text, stores it.
package com.smartfoxserver.v2;

import com.smartfoxserver.bitswarm.sessions.ISession;

import sfs.lms.LMService;
import sfs.lms.LicenseManager;
import sfs.lms.ProbeTask;
import sfs.lms.mail.LicenseSettings;

public class HostExample {
    public static void main(String[] args) {
        int logins;
        try {
            logins = Integer.parseInt(args[0]);
        } catch (RuntimeException notANumber) {
            System.err.println("usage: HostExample <number of logins> [licence text]");
            System.exit(2);
            return;
        }

        SmartFoxServer server = SmartFoxServer.getInstance();
        server.setLSManager(new LicenseManager(server));
        ProbeTask task = new LMService(server).getTask();

        int usersOnline = 0;
        for (int login = 1; login <= logins; login++) {
            try {
                task.handleSession(new ISession() { }, usersOnline);
                usersOnline++;
                System.out.println("login " + login + ": admitted");
            } catch (RuntimeException refusal) {
                System.out.println("login " + login + ": refused (" + refusal + ")");
            }
        }

        if (args.length > 1) {
            task.storeLicense(args[1]);
            System.out.println("licence stored in " + LicenseSettings.instance.getLicenseKeyPath());
        }
    }
}
