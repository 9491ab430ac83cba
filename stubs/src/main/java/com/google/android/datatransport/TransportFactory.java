// Stand-in for Google's data transport TransportFactory.
package com.google.android.datatransport;

public interface TransportFactory {
}
