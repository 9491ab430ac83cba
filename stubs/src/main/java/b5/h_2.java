// Stand-in for Play services' Tasks: t is a task already completed with the value.
package b5;

import D2.p_2;

public final class h_2 {
    private h_2() {
    }

    public static <T> p_2<T> t(T value) {
        p_2<T> task = new p_2<>();
        task.setResult(value);
        return task;
    }
}
