// Stand-in for Firebase Sessions' session event.
package a4;

public class G_2 {
    public final String eventType;
    public final String sessionId;

    public G_2(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "{\"eventType\":\"" + eventType + "\",\"sessionId\":\"" + sessionId + "\"}";
    }
}
