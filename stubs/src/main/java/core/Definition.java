// Stand-in for a dependency-injection definition, the key of a definition registry.
package core;

public class Definition {
}
