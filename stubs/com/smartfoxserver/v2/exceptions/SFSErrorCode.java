// Stand-in for the host game server's error codes: the ones the licence service raises.
package com.smartfoxserver.v2.exceptions;

public enum SFSErrorCode {
    LOGIN_SERVER_FULL,
    LOGIN_BANNED_IP
}
