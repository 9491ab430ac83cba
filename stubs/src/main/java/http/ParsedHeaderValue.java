// Stand-in for Ktor's HeaderValue: one value of a header with its parameters.
package http;

import java.util.List;

public final class ParsedHeaderValue {
    public final String value;
    public final List<ParsedHeaderParam> params;

    public ParsedHeaderValue(String value, List<ParsedHeaderParam> params) {
        this.value = value;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedHeaderValue
                && value.equals(((ParsedHeaderValue) other).value)
                && params.equals(((ParsedHeaderValue) other).params);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + params.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderValue(value=" + value + ", params=" + params + ")";
    }
}
