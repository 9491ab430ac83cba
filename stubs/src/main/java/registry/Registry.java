// Stand-in for a library registry's backing list.
package registry;

import java.util.ArrayList;

public final class Registry extends ArrayList {
}
