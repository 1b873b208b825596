// Stand-in for the host game server's login refusal.
package com.smartfoxserver.v2.exceptions;

public class SFSLoginException extends RuntimeException {
    private final SFSErrorData errorData;

    public SFSLoginException(String message, SFSErrorData errorData) {
        super(message);
        this.errorData = errorData;
    }

    public SFSErrorData getErrorData() {
        return errorData;
    }
}
