// Stand-in for the Google Mobile Ads SDK's LoadAdError: the reason a load failed.
package K1;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
