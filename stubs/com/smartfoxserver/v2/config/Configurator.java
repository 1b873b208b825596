// Stand-in for the host game server's configuration: holds the server settings.
package com.smartfoxserver.v2.config;

public class Configurator {
    private final ServerSettings serverSettings = new ServerSettings();

    public ServerSettings getServerSettings() {
        return serverSettings;
    }
}
