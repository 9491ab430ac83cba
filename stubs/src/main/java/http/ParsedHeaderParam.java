// Stand-in for Ktor's HeaderValueParam: a parameter name and its value.
package http;

public final class ParsedHeaderParam {
    public final String name;
    public final String value;

    public ParsedHeaderParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedHeaderParam
                && name.equals(((ParsedHeaderParam) other).name)
                && value.equals(((ParsedHeaderParam) other).value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderValueParam(name=" + name + ", value=" + value + ")";
    }
}
