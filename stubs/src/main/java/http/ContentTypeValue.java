// Stand-in for Ktor's ContentType: type and subtype; matches takes "*" in the pattern as any.
package http;

public class ContentTypeValue {
    public final String type;
    public final String subtype;

    public ContentTypeValue(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    public boolean matches(ContentTypeValue pattern) {
        return (pattern.type.equals("*") || pattern.type.equalsIgnoreCase(type))
                && (pattern.subtype.equals("*") || pattern.subtype.equalsIgnoreCase(subtype));
    }
}
