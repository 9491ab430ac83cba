// Stand-in for the AndroidX panel base that widget.PrimaryPanel and SecondaryPanel extend.
package panel;

public class PanelBase {
}
