// Stand-in for the host game server's mail.
package com.smartfoxserver.v2.entities;

public interface Email {
    String getSubject();

    String getToAddress();
}
