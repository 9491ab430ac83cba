// Stand-in for Google's data transport Event: a payload and its priority.
package w1;

public class a_2 {
    public final Object payload;
    public final c_2 priority;

    public a_2(Object payload, c_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
