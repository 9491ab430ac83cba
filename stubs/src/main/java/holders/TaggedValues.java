// Stand-in for a library's tagged value holder: three values and the tag that says what they are.
package holders;

public class TaggedValues {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public TaggedValues(Object first, Object second, Object third, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }
}
