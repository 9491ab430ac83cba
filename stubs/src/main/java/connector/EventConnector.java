// Stand-in for Firebase's analytics connector interface.
package connector;

public interface EventConnector {
}
