// Stand-in for the measurement SDK's string config lookup.
package measurement;

public interface ConfigSource {
    String resolveString(String name, String fallback);
}
