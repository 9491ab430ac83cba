// Stand-in for the measurement SDK's string config lookup.
package A2;

public interface ConfigSource {
    String resolveString(String name, String fallback);
}
