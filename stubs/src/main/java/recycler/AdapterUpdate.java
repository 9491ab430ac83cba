// Stand-in for AndroidX AdapterHelper.UpdateOp: one queued adapter change.
package recycler;

public final class AdapterUpdate {
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    public static final int UPDATE = 4;
    public static final int MOVE = 8;

    public final int command;
    public final int positionStart;
    public final int itemCount;

    /**
     * Unlike AndroidX UpdateOp, no payload is kept.
     */
    public AdapterUpdate(int command, int positionStart, int itemCount) {
        this.command = command;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
