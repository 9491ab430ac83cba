// Stand-in for the AndroidX panel base that widget.PrimaryPanel and SecondaryPanel extend.
package P;

public class FlagConstants {
}
