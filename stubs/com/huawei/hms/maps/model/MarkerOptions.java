// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps.model;

public class MarkerOptions extends com.google.android.gms.maps.model.MarkerOptions {
    private boolean clusterable;

    public MarkerOptions clusterable(boolean clusterable) { this.clusterable = clusterable; return this; }

    public boolean isClusterable() { return clusterable; }
}
