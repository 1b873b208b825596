// Stand-in for a user of the host game server.
package com.smartfoxserver.v2.entities;

public class User {
    private final int id;

    public User(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
