// Stand-in for the call SDK's audio engine (a native, device-level part that is not in the tree):
// it keeps the mute and recording flags and the AudioManager that PhoneAPI hands it; it records
// and plays nothing.
package com.dalnoria;

import android.media.AudioManager;

final class AndroidMediaEngine
{
    private static final AndroidMediaEngine INSTANCE = new AndroidMediaEngine();

    private AudioManager audioManager;
    private boolean muted;
    private boolean recordingStarted;

    private AndroidMediaEngine()
    {
    }

    static AndroidMediaEngine instance()
    {
        return INSTANCE;
    }

    void setAudioManager( AudioManager audioManager )
    {
        this.audioManager = audioManager;
    }

    void mute()
    {
        muted = true;
    }

    void unmute()
    {
        muted = false;
    }

    boolean isRecordingStarted()
    {
        return recordingStarted;
    }

    /** There is no recorder here to test. */
    boolean testRecorder()
    {
        return false;
    }

    void startPlayDigit( int digit )
    {
    }

    void stopPlayDigit()
    {
    }
}
