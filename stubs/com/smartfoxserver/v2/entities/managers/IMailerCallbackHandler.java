// Stand-in for the host game server's mail callback.
package com.smartfoxserver.v2.entities.managers;

import com.smartfoxserver.v2.entities.Email;

public interface IMailerCallbackHandler {
    void onError(Email email, Exception error);

    void onSuccess(Email email);
}
