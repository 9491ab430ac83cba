// Stand-in for Material's styleable arrays. calendarItem by index: insets left, right, top, bottom,
// fill color, shape appearance, its overlay, stroke color, stroke width, text color (the two shape
// slots have no framework attribute: 0).
package style;

public final class Styleables {
    public static final int[] calendarItem = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        android.R.attr.fillColor, 0, 0, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.textColor
    };
}
