// Stand-in for Firebase's AnalyticsConnectorImpl: sdk.delegate is the measurement client it logs through.
package connector;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final AppMeasurementSdk sdk;

    public AnalyticsConnectorImpl(Object client) {
        sdk = new AppMeasurementSdk(client);
    }

    // Stand-in for the measurement SDK's AppMeasurementSdk: the client it hands calls to.
    public static final class AppMeasurementSdk {
        public final Object delegate;

        AppMeasurementSdk(Object delegate) {
            this.delegate = delegate;
        }
    }
}
