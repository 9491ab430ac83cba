// Stand-in for Ktor's SavedHttpCall: a response whose body has been read into memory.
package responses;

public final class SavedResponse {
    public final Object call;
    public final Object request;
    public final ResponseContent content;
    public final byte[] body;

    public SavedResponse(Object call, Object request, ResponseContent content, byte[] body) {
        this.call = call;
        this.request = request;
        this.content = content;
        this.body = body;
    }
}
