// Stand-in for the call SDK's AudioDeviceException (not in the tree): the audio device can't be used.
package com.dalnoria;

public class AudioDeviceException extends Exception
{
    public AudioDeviceException( String message )
    {
        super( message );
    }
}
