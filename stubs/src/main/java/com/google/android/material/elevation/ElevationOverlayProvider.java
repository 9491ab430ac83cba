// Stand-in for Material's ElevationOverlayProvider, held by a shape drawable's state.
package com.google.android.material.elevation;

public class ElevationOverlayProvider {
}
