// A tap handler record: its kind and the screen it acts on (read by ChatItemClickListener).
package app.listener;

public final class ClickListener {
    public final int kind;
    public final Object target;

    /**
     * Both values are only stored; the kind is interpreted by its reader.
     */
    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
