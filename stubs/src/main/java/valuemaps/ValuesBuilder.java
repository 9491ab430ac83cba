// Stand-in for Ktor's StringValuesBuilder: named lists of values.
package valuemaps;

import java.util.List;
import java.util.Set;

public interface ValuesBuilder {
    void addValue(String name, Iterable values);

    List getValues(String name);

    Set getEntries();

    Set names();
}
