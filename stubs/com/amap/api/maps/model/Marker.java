// Stand-in for an AMap marker: markers are kept by the map but not drawn.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    /** No info window is drawn. */
    public void showInfoWindow() {
    }
}
