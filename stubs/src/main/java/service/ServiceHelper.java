// Stand-in for the measurement SDK's service helper: the service it serves and its log.
package service;

import android.app.Service;

import app.telemetry.EventLogger;

public final class ServiceHelper {
    public final Service service;
    private final EventLogger logger;

    public ServiceHelper(Service service, EventLogger logger) {
        this.service = service;
        this.logger = logger;
    }

    public EventLogger getLogger() {
        return logger;
    }
}
