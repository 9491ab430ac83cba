// Stand-in for a dependency-injection registry: the node list registered for each definition.
package registry;

import core.Definition;
import java.util.HashMap;
import java.util.Map;

public class DefinitionRegistry {
    public final Map<Definition, Object> lists = new HashMap<>();

    public Object find(Definition definition) {
        return lists.get(definition);
    }
}
