// Stand-in for Crashlytics' core: controller is its controller.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public final CrashlyticsController controller;

    public CrashlyticsCore(CrashlyticsController controller) {
        this.controller = controller;
    }
}
