// Stand-in for Ktor's content type matcher.
package http;

public interface ContentTypeMatcher {
    boolean contains(ContentTypeValue contentType);
}
