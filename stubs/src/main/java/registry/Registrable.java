// Stand-in for a library registry's view: its values and whether it has any.
package registry;

import java.util.List;

public interface Registrable {
    List getValues();

    boolean isEmpty();
}
