// Stand-in for Huawei Map Kit (HMS is not served): the Google Maps stand-in under Huawei's names; it
// keeps its camera, markers and listeners in memory and draws nothing.
package com.huawei.hms.maps;

public final class HuaweiMapOptions {
    private boolean liteMode;
    private int mapType = HuaweiMap.MAP_TYPE_NORMAL;

    public HuaweiMapOptions liteMode(boolean enabled) { liteMode = enabled; return this; }

    public HuaweiMapOptions mapType(int type) { mapType = type; return this; }
}
