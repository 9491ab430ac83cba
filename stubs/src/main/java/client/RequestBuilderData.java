// Stand-in for the Google Mobile Ads SDK's request builder data.
package client;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilderData {
    public final List<String> testDeviceIds = new ArrayList<>();
    public final android.os.Bundle networkExtras = new android.os.Bundle();
}
