// Stand-in for the Google Mobile Ads SDK's built request data.
package client;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestData {
    public final List<String> testDeviceIds;

    public AdRequestData(RequestBuilderData builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
