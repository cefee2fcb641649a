// Stand-in for the call SDK's camera processor (device-level, not in the tree): video calls get no
// camera frames here.
package com.dalnoria;

final class CameraProcessor
{
    private static final CameraProcessor INSTANCE = new CameraProcessor();

    private boolean started;

    static CameraProcessor instance()
    {
        return INSTANCE;
    }

    void start()
    {
        started = true;
    }

    void stop()
    {
        started = false;
    }
}
