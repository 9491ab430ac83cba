// Stand-in for the measurement SDK's upload batch type.
package com.google.android.gms.internal.measurement;

public final class UploadBatch {
}
