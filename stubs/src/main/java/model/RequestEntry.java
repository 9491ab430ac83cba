// Stand-in for the ads SDK's request entry type.
package model;

public final class RequestEntry {
}
