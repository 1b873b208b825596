// Stand-in for a session of the host game server.
package com.smartfoxserver.bitswarm.sessions;

public interface ISession {
}
