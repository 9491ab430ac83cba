// Stand-in for javax.inject's Provider.
package inject;

public interface ValueSource {
    Object get();
}
