// Stand-in for the host game server that loads the licence service: not a rebuild, only what the service calls.
package com.smartfoxserver.v2;

import com.smartfoxserver.v2.api.APIManager;
import com.smartfoxserver.v2.config.Configurator;
import com.smartfoxserver.v2.entities.managers.IMailerService;

public class SmartFoxServer {
    private static final SmartFoxServer instance = new SmartFoxServer();

    private final Configurator configurator = new Configurator();
    private final APIManager apiManager = new APIManager();
    private final Object userManager = new Object();
    private Object lsManager;
    private IMailerService mailService;

    public static SmartFoxServer getInstance() {
        return instance;
    }

    public Object getLSManager() {
        return lsManager;
    }

    /** The host's part hands the server the licence manager that holds it. */
    public void setLSManager(Object lsManager) {
        this.lsManager = lsManager;
    }

    public Configurator getConfigurator() {
        return configurator;
    }

    /** A single server, not a grid. */
    public boolean isGrid() {
        return false;
    }

    /** The users are reached only by names the service hides. */
    public Object getUserManager() {
        return userManager;
    }

    public APIManager getAPIManager() {
        return apiManager;
    }

    /** The mail service, or null while the server sends no mail. */
    public IMailerService getMailService() {
        return mailService;
    }

    public void setMailService(IMailerService mailService) {
        this.mailService = mailService;
    }
}
