/*
 * Binder-style remote interface, extending IInterface, for a measurement service. It covers
 * events, user properties, triggers, sessions, uploads and data resets. Most methods take a
 * ClientInfo identifying the calling client; getConditionalUserPropertiesByOrigin,
 * getCachedBundle, getUserPropertiesByName and logEventWithTimestamp do not.
 */
package app.telemetry;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IRemoteMeasurementService extends IInterface {
    void registerEventListener(final ClientInfo clientInfo, final EventFilter eventFilter, final ListenerKey listenerKey);

    List getConditionalUserPropertiesByOrigin(final String s, final String s2, final String s3);

    void resetData(final ClientInfo clientInfo);

    void startDataCollection(final ClientInfo clientInfo);

    List getUserPropertiesFor(final String s, final String s2, final ClientInfo clientInfo);

    List getTriggerUris(final ClientInfo clientInfo, final Bundle bundle);

    void logEvent(final ClientInfo clientInfo, final Bundle bundle);

    void setDefaultEventParameters(final ClientInfo clientInfo, final ContentType contentType);

    /**
     * The only method that returns raw bytes.
     */
    byte[] getCachedBundle(final BundleRequest bundleRequest, final String s);

    void registerTrigger(final TriggerDefinition triggerDefinition, final ClientInfo clientInfo);

    String getAppInstanceId(final ClientInfo clientInfo);

    void uploadBatch(final BundleRequest bundleRequest, final ClientInfo clientInfo);

    /**
     * Returns nothing itself; it takes an IResultListener, whose single method receives a list of
     * properties.
     */
    void getSessionData(final ClientInfo clientInfo, final Bundle bundle, final IResultListener resultListener);

    SessionRecord getSessionRecord(final ClientInfo clientInfo);

    void resetAnalyticsData(final ClientInfo clientInfo);

    void queueEvent(final QueuedEvent queuedEvent, final ClientInfo clientInfo);

    void unregisterTrigger(final ClientInfo clientInfo);

    void onDisconnect(final ClientInfo clientInfo);

    void beginSession(final ClientInfo clientInfo);

    List getUserPropertiesByOrigin(final String s, final String s2, final boolean b, final ClientInfo clientInfo);

    List getUserPropertiesByName(final String s, final String s2, final String s3, final boolean b);

    void clearUserProperties(final ClientInfo clientInfo);

    void logEventWithTimestamp(final long p0, final String p1, final String p2, final String p3);
}
