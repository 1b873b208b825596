// Stand-in for the host game server's API manager: its API is reached only by names the service hides.
package com.smartfoxserver.v2.api;

public class APIManager {
    private final Object sfsApi = new Object();

    public Object getSFSApi() {
        return sfsApi;
    }
}
