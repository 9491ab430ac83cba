// Stand-in for Firebase's analytics connector: sdk.delegate is the measurement client it logs through.
package connector;

public class DefaultEventConnector implements EventConnector {
    public final Sdk sdk;

    public DefaultEventConnector(Object client) {
        sdk = new Sdk(client);
    }

    public static final class Sdk {
        public final Object delegate;

        Sdk(Object delegate) {
            this.delegate = delegate;
        }
    }
}
