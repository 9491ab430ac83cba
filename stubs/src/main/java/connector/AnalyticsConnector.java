// Stand-in for Firebase's AnalyticsConnector interface.
package connector;

public interface AnalyticsConnector {
}
