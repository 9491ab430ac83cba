// Stand-in for a library's value supplier.
package supply;

public interface ValueSupplier {
    Object get();
}
