// Stand-in for Ktor's HttpResponse: its call, its request and its body.
package responses;

public class HttpResponseBase {
    public final Object call;
    private final Object request;
    private final ResponseContent content;

    public HttpResponseBase(Object call, Object request, ResponseContent content) {
        this.call = call;
        this.request = request;
        this.content = content;
    }

    public Object getRequest() {
        return request;
    }

    public ResponseContent getContent() {
        return content;
    }
}
