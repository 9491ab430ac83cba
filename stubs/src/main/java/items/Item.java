// Stand-in for a library list item that may be empty.
package items;

public interface Item {
    boolean isEmpty();
}
