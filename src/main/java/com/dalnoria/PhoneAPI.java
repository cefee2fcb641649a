/*
 * A Java front end to a native calling library, combined with Android audio and video handling.
 * Connect, call and signalling requests go to native methods. Event methods such as
 * onCallConnected take a session id, find the matching Call in a map that registerCall fills, and
 * pass it to the PhoneAPICallback. Audio features depend on setAndroidContext, which checks
 * permissions, gets the AudioManager and listens for Bluetooth connections; until it succeeds the
 * audio methods return defaults. Speakerphone changes use the order save, set, restore, and video
 * frames go through a reused bitmap that drawVideo scales onto the SurfaceView set by
 * setVideoDisplay.
 */
package com.dalnoria;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Build;
import android.view.SurfaceView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneAPI
{
    /**
     * Wire ids that nativeConnect expects. The values 1, 2 and 5 are not contiguous, so ordinal()
     * cannot stand in for getId().
     */
    public enum Protocol
    {
        RTMP( 1 ),
        RTMPE( 2 ),
        RTMFP( 5 );

        private int id;

        private Protocol( int iD )
        {
            id = iD;
        }

        int getId()
        {
            return id;
        }
    };

    /**
     * Quarter-turn rotations numbered 0 to 3. Their ids go to the native
     * setOutgoingVideoRotation(int) overload.
     */
    public enum ImageRotation
    {
        ROTATE_0( 0 ),
        ROTATE_90_CLOCKWISE( 1 ),
        ROTATE_180( 2 ),
        ROTATE_90_COUNTER_CLOCKWISE( 3 );

        private int id;

        private ImageRotation( int iD )
        {
            id = iD;
        }

        int getId()
        {
            return id;
        }
    };

    /**
     * Set only by setAndroidContext, after the three required permission checks pass.
     */
    private Context androidContext;
    private long apiPtr;
    /**
     * Sends both Bluetooth ACL broadcasts to the singleton's onBluetoothAction, not to the
     * enclosing instance. It is registered only if switchToBluetooth is still true inside
     * setAndroidContext.
     */
    private final BroadcastReceiver blueToothStateListener = new BroadcastReceiver()
    {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            PhoneAPI.instance().onBluetoothAction( intent.getAction() );
        }
    };

    /**
     * The constructor assigns this field, so constructing a subclass also replaces the shared
     * instance.
     */
    private static PhoneAPI phoneInst;

    private SurfaceView videoView = null;
    /**
     * Reused from frame to frame by getBitmap. drawVideo draws whatever this bitmap holds at that
     * moment.
     */
    private Bitmap videoBitmap = null;

    /**
     * Must be set with setCallback before a registered call raises an event, because each event
     * handler calls it once a Call is found.
     */
    PhoneAPICallback callback = null;
    /**
     * Keyed by Call.getId(). All access locks the map itself, and an entry is removed when its
     * call disconnects or fails.
     */
    private HashMap<String, Call> calls = new HashMap<String, Call>();

    /**
     * Null until setAndroidContext succeeds, and set back to null if getting the service throws.
     */
    private AudioManager audioManager = null;

    /**
     * True only after saveSpeakerphoneState has read the current state. While false,
     * setSpeakerphoneState refuses to turn the speaker on.
     */
    private boolean isSpeakerphoneStateEditable = false;
    private boolean speakerphoneStateOnConnect = false;
    /**
     * Last state asked for through setSpeakerphoneState. restoreSpeakerphoneState uses it to
     * decide whether to turn the speaker back off.
     */
    private boolean speakerphoneStateOnDemand = false;

    // True by default; turned off on demand or when the required permissions are missing.
    private boolean switchToBluetooth = true;
    /**
     * Updated by the ACL broadcasts and filled at setup from the headset profile state.
     */
    private boolean blueToothDeviceAvailable = false;

    /**
     * One background thread that runs the delayed switch to Bluetooth SCO after a device connects.
     */
    private Timer timer = new Timer();

    /**
     * Starts the media engine singleton first, then registers this object as the shared instance.
     */
    protected PhoneAPI()
    {
        AndroidMediaEngine.instance();
        phoneInst = this;
    }

    /**
     * Creates the object on first use. The constructor stores itself in phoneInst, so the new
     * expression's result is not needed here.
     */
    public static PhoneAPI instance()
    {
        if ( phoneInst == null )
        {
            new PhoneAPI();
        }
        return phoneInst;
    }

    /**
     * True only on the armeabi-v7a ABI and only when the device model is not in the exclusion
     * list.
     */
    protected static boolean isArmeabiV7()
    {
        List fakeModels = Arrays.asList( "fake-device" );

        return Build.CPU_ABI.equals( "armeabi-v7a" ) && !fakeModels.contains( Build.MODEL );
    }

    /**
     * Turns a JSON object string into a flat map, reading each value with getString. For example
     * {"X-A":"1"} becomes a map of X-A to 1. Input that is not valid JSON throws JSONException,
     * which the event handlers catch.
     */
    protected static Map<String, String> parseHeaders( String headers ) throws JSONException
    {
        Map<String, String> mapHeaders = new HashMap<String, String>();

        JSONObject jsonHeaders = new JSONObject( headers );
        Iterator<String> iterator = jsonHeaders.keys();

        while ( iterator.hasNext() )
        {
            String key = iterator.next();
            mapHeaders.put( key, jsonHeaders.getString( key ) );
        }

        return mapHeaders;
    }

    /**
     * Passes the enum's numeric id, so RTMPE reaches native code as 2.
     */
    public void connect( String host, int port, Protocol protocolId )
    {
        Logger.debug( "PhoneAPI.connect(" + host + ", " + port + ", " + protocolId + ")" );
        nativeConnect( host, port, protocolId.getId() );
    }

    /**
     * Leaves the choice of protocol to the native layer.
     */
    public void connect( String server, int port )
    {
        Logger.debug( "PhoneAPI.connect(" + server + ", " + port + ")" );
        nativeConnectAutoProtocol( server, port );
    }

    /**
     * The port goes into the native parameter named type, and secure is always true.
     */
    protected void connectToBalancer( String server, int port )
    {
        Logger.debug( "PhoneAPI.connectToBalancer(" + server + ", " + port + ")" );
        nativeConnectUsingBalancerWithRegion( server, port, true );
    }

    protected void connectUsingBalancer( String server )
    {
        Logger.debug( "PhoneAPI.connectUsingBalancer(" + server + ")" );
        nativeConnectUsingBalancer( server );
    }

    public void disableAgc()
    {
        nativeEnableAgc( false );
    }

    public void disconnect()
    {
        nativeDisconnect();
    }

    /**
     * Returns without drawing if no view is set or the surface cannot give a canvas. The finally
     * block always posts the locked canvas, even if drawBitmap throws.
     */
    void drawVideo()
    {
        if ( videoView == null )
        {
            return;
        }

        Canvas canvas = videoView.getHolder().lockCanvas();
        if ( canvas == null )
        {
            return;
        }
        videoView.getHeight();

        try
        {
            // A null source rectangle draws the whole bitmap, stretched to the view's current
            // width and height.
            canvas.drawBitmap( videoBitmap, null, new RectF( 0, 0, videoView.getWidth(), videoView.getHeight() ), null );
        }
        finally
        {
            videoView.getHolder().unlockCanvasAndPost( canvas );
        }
    }

    public void enableAgc()
    {
        nativeEnableAgc( true );
    }

    /**
     * Allocates a new buffer only when the size changes. Asking for 640x480 twice reuses one
     * bitmap, and asking next for 320x240 allocates another. ARGB_8888 uses 4 bytes per pixel.
     */
    Bitmap getBitmap( int width, int height )
    {
        if ( videoBitmap == null )
        {
            videoBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
        }
        else if ( videoBitmap.getWidth() != width || videoBitmap.getHeight() != height )
        {
            videoBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
        }
        return videoBitmap;
    }

    protected Call getCall( String callId )
    {
        synchronized ( calls )
        {
            return calls.get( callId );
        }
    }

    /**
     * Converts the voice-call stream level to a percentage with integer division. For example,
     * level 3 of 5 gives 300/5 = 60. Returns 100 when there is no AudioManager.
     */
    public int getPlaybackVolume()
    {
        if ( audioManager == null )
        {
            return 100;
        }

        return audioManager.getStreamVolume( AudioManager.STREAM_VOICE_CALL ) * 100 / audioManager
                .getStreamMaxVolume( AudioManager.STREAM_VOICE_CALL );
    }

    /**
     * Returns false both when there is no AudioManager and when the query throws.
     */
    public boolean getSpeakerphoneState()
    {
        synchronized ( this )
        {
            boolean result = false;

            if ( audioManager == null )
            {
                return result;
            }

            try
            {
                result = audioManager.isSpeakerphoneOn();
                Logger.debug( "current speakerphone state is: " + result );
            }
            catch ( Exception e )
            {
                Logger.error( "getSpeakerphoneState(): unable to get the current speakerphone state, " + e.getMessage() );
            }

            return result;
        }
    }

    public String getVersion()
    {
        return nativeGetVersion();
    }

    public void mute()
    {
        AndroidMediaEngine.instance().mute();
    }

    /**
     * A connect sets the availability flag and schedules a delayed switch to SCO. A disconnect
     * clears the flag and leaves SCO.
     */
    void onBluetoothAction( String m )
    {
        if ( BluetoothDevice.ACTION_ACL_CONNECTED.equals( m ) )
        {
            blueToothDeviceAvailable = true;

            // Switch to bluetooth after a delay
            timer.schedule( new TimerTask()
            {
                private int counter = 0;

                @Override
                public void run()
                {
                    try
                    {
                        counter++;
                        if ( counter < 3 )
                        {
                            // Switches only while recording is active, switching is allowed, SCO
                            // is not already on and the speakerphone is off.
                            if ( AndroidMediaEngine.instance().isRecordingStarted() &&
                                    PhoneAPI.instance().switchToBluetooth &&
                                    !PhoneAPI.instance().audioManager.isBluetoothScoOn() &&
                                    !PhoneAPI.instance().audioManager.isSpeakerphoneOn()
                                    )
                            {
                                PhoneAPI.instance().audioManager.setBluetoothScoOn( true );
                                PhoneAPI.instance().audioManager.startBluetoothSco();
                            }
                        }
                        cancel();
                    }
                    catch ( Exception e )
                    {
                        Logger.error( "Unable to switch to bluetooth device. " + e );
                        // Clears the SCO routing flag so audio does not stay routed to a link that
                        // failed to start.
                        PhoneAPI.instance().audioManager.setBluetoothScoOn( false );
                    }
                }
            }, 1000, 1000 );

        }
        else if ( BluetoothDevice.ACTION_ACL_DISCONNECTED.equals( m ) )
        {
            // Exceptions here are ignored, so a failing disconnect cleanup never reaches the
            // broadcast receiver.
            blueToothDeviceAvailable = false;
            try
            {
                // Leave bluetooth SCO if it was in use
                if ( AndroidMediaEngine.instance().isRecordingStarted() &&
                        switchToBluetooth &&
                        audioManager.isBluetoothScoOn() )
                {
                    audioManager.setBluetoothScoOn( false );
                    audioManager.stopBluetoothSco();
                    // Also turns the speakerphone off, so audio returns to the earpiece once the
                    // headset leaves.
                    audioManager.setSpeakerphoneOn( false );
                }
            }
            catch ( Exception e )
            {}
        }
    }

    /**
     * Looks up the call while holding the lock but calls the callback outside it, so callback code
     * cannot block the map. Unknown session ids are ignored.
     */
    void onCallConnected( String callSession )
    {
        Call call = null;
        synchronized ( calls )
        {
            call = calls.get( callSession );
        }

        if ( call != null )
        {
            callback.onCallConnected( call );
        }
    }

    /**
     * Removes the entry under the same lock as the lookup, so later events for this session find
     * nothing and are ignored. The callback still receives the removed Call.
     */
    void onCallDisconnected( String callSession )
    {
        Call call = null;
        synchronized ( calls )
        {
            call = calls.get( callSession );
            if ( call != null )
            {
                calls.remove( callSession );
            }
        }

        if ( call != null )
        {
            callback.onCallDisconnected( call );
        }
    }

    /**
     * Ends the call the same way as a disconnect, and also passes the response code and reason
     * along.
     */
    void onCallFailed( String callSession, int responseCode, String reason )
    {
        Call call = null;
        synchronized ( calls )
        {
            call = calls.get( callSession );
            if ( call != null )
            {
                calls.remove( callSession );
            }
        }

        if ( call != null )
        {
            callback.onCallFailed( call, responseCode, reason );
        }
    }

    /**
     * Looks the call up without removing it, since ringing does not end a call.
     */
    void onCallRinging( String callSession )
    {
        Call call = null;
        synchronized ( calls )
        {
            call = calls.get( callSession );
        }

        if ( call != null )
        {
            callback.onCallRinging( call );
        }
    }

    /**
     * Looks the call up without removing it.
     */
    void onCallStartAudio( String callSession )
    {
        Call call = null;
        synchronized ( calls )
        {
            call = calls.get( callSession );
        }

        if ( call != null )
        {
            callback.onCallStartAudio( call );
        }
    }

    /**
     * Parses the headers before the callback is called, so a malformed header string means the
     * callback never sees that message.
     */
    void onMessageReceived( String callSession, String body, String headers )
    {
        Call call = null;
        synchronized ( calls )
        {
            call = calls.get( callSession );
        }

        if ( call != null )
        {
            try
            {
                callback.onMessageReceived( call, body, parseHeaders( headers ) );
            }
            catch ( JSONException e )
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * The two mime strings and the info body pass through unchanged; only the headers are parsed.
     */
    void onSIPInfoReceived( String callSession, String mimetd, String mimetp, String info, String headers )
    {
        Call call = null;
        synchronized ( calls )
        {
            call = calls.get( callSession );
        }

        if ( call != null )
        {
            try
            {
                callback.onSIPInfoReceived( call, mimetd, mimetp, info, parseHeaders( headers ) );
            }
            catch ( JSONException e )
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Covers a headset that was already connected before recording began. The ACL timer path
     * covers a headset that connects while recording. It relies on setAndroidContext having set
     * audioManager.
     */
    void onStartRecording()
    {
        // Switch to bluetooth when a device is available, switching is allowed
        // and the speakerphone is off.
        if ( blueToothDeviceAvailable &&
                switchToBluetooth &&
                !audioManager.isSpeakerphoneOn() )
        {
            try
            {
                audioManager.setBluetoothScoOn( true );
                audioManager.startBluetoothSco();
            }
            catch ( Exception e )
            {
                Logger.error( "Unable to switch to bluetooth device. " + e );
                audioManager.setBluetoothScoOn( false );
            }
        }
    }

    /**
     * Turns SCO off whenever it is on, regardless of switchToBluetooth. Any error is ignored.
     */
    void onStopRecording()
    {
        try
        {
            if ( audioManager.isBluetoothScoOn() )
            {
                audioManager.setBluetoothScoOn( false );
                audioManager.stopBluetoothSco();
            }
        }
        catch ( Exception e )
        {
        }
    }

    /**
     * A call with the same id replaces the earlier entry. A call must be registered before its
     * events arrive, or the handlers ignore them.
     */
    protected void registerCall( Call call )
    {
        synchronized ( calls )
        {
            calls.put( call.getId(), call );
        }
    }

    /**
     * Turns the speaker off only if it was switched on after the save and had been off at save
     * time. In every case it clears both flags, so turning the speaker on is refused until the
     * next saveSpeakerphoneState.
     */
    public void restoreSpeakerphoneState()
    {
        synchronized ( this )
        {
            if ( speakerphoneStateOnDemand && !speakerphoneStateOnConnect )
            {
                if ( audioManager != null )
                {
                    try
                    {
                        audioManager.setSpeakerphoneOn( false );
                    }
                    catch ( Exception e )
                    {
                        Logger.error( "restoreSpeakerphoneState(): unable to turn off the speakerphone, " + e.getMessage() );
                    }
                }
            }
            speakerphoneStateOnDemand = false;
            isSpeakerphoneStateEditable = false;
        }
    }

    /**
     * Clears all three flags first, so a failed read leaves editing disabled and the saved state
     * false.
     */
    public void saveSpeakerphoneState()
    {
        synchronized ( this )
        {
            isSpeakerphoneStateEditable = false;
            speakerphoneStateOnDemand = false;
            speakerphoneStateOnConnect = false;

            if ( audioManager != null )
            {
                try
                {
                    speakerphoneStateOnConnect = audioManager.isSpeakerphoneOn();
                    isSpeakerphoneStateEditable = true;
                }
                catch ( Exception e )
                {
                    Logger.error( "saveSpeakerphoneState(): unable to get the current speakerphone state, " + e.getMessage() );
                }
            }
        }
    }

    native boolean acceptCall( String callId, String description );

    native boolean attachAudio( String callId );

    /**
     * Throws MissingPermissionException for the first missing permission among RECORD_AUDIO,
     * MODIFY_AUDIO_SETTINGS and INTERNET, checked in that order. The checks that follow only turn
     * off Bluetooth switching.
     */
    public void setAndroidContext( Context context ) throws MissingPermissionException, AudioDeviceException
    {
        Logger.debug( "PhoneAPI.setAndroidContext(" + context + ")" );
        synchronized ( this )
        {
            int permissionGranted = context.getPackageManager().checkPermission(
                    android.Manifest.permission.RECORD_AUDIO, context.getPackageName() );
            if ( permissionGranted == PackageManager.PERMISSION_DENIED )
            {
                throw new MissingPermissionException( android.Manifest.permission.RECORD_AUDIO );
            }

            permissionGranted = context.getPackageManager().checkPermission(
                    android.Manifest.permission.MODIFY_AUDIO_SETTINGS, context.getPackageName() );
            if ( permissionGranted == PackageManager.PERMISSION_DENIED )
            {
                throw new MissingPermissionException( android.Manifest.permission.MODIFY_AUDIO_SETTINGS );
            }

            permissionGranted = context.getPackageManager().checkPermission(
                    android.Manifest.permission.INTERNET, context.getPackageName() );
            if ( permissionGranted == PackageManager.PERMISSION_DENIED )
            {
                throw new MissingPermissionException( android.Manifest.permission.INTERNET );
            }

            permissionGranted = context.getPackageManager().checkPermission(
                    android.Manifest.permission.MODIFY_AUDIO_SETTINGS, context.getPackageName() );

            if ( permissionGranted == PackageManager.PERMISSION_DENIED )
            {
                switchToBluetooth = false;
            }

            // A missing BLUETOOTH permission disables switching to a headset instead of failing
            // setup.
            permissionGranted = context.getPackageManager().checkPermission(
                    android.Manifest.permission.BLUETOOTH, context.getPackageName() );

            if ( permissionGranted == PackageManager.PERMISSION_DENIED )
            {
                switchToBluetooth = false;
            }

            // Stored before the AudioManager is fetched, so the context stays set even if a later
            // step throws.
            androidContext = context;

            try
            {
                audioManager = (AudioManager) androidContext.getSystemService( Context.AUDIO_SERVICE );
                // Gives the media engine the same AudioManager this class uses for routing.
                AndroidMediaEngine.instance().setAudioManager( audioManager );

                // Track bluetooth device connections
                if ( switchToBluetooth )
                {
                    try
                    {
                        // One receiver is registered under two filters, and both feed
                        // onBluetoothAction.
                        androidContext.registerReceiver(
                                blueToothStateListener, new IntentFilter( BluetoothDevice.ACTION_ACL_CONNECTED )
                        );

                        androidContext.registerReceiver(
                                blueToothStateListener, new IntentFilter( BluetoothDevice.ACTION_ACL_DISCONNECTED )
                        );

                        // Reads the initial state so that a headset connected before setup still
                        // counts. Any exception, for example when there is no adapter, leaves the
                        // flag unchanged.
                        blueToothDeviceAvailable = ( BluetoothAdapter.getDefaultAdapter().getProfileConnectionState( android.bluetooth.BluetoothProfile.HEADSET ) == android.bluetooth.BluetoothProfile.STATE_CONNECTED );
                    }
                    catch ( Exception e )
                    {}
                }
                Logger.debug( "Bluetooth device" + (blueToothDeviceAvailable ? " is " : " is not ") + "available" );
            }
            catch ( Exception e )
            {
                // Clearing the field makes the volume and speakerphone methods fall back to their
                // defaults.
                audioManager = null;
                Logger.error( "setAndroidContext(): unable to get AudioManager, " + e.getMessage() );
                throw new AudioDeviceException( "Unable to get AudioManager" );
            }

            // Runs only after the audio setup succeeds. On failure the context and AudioManager
            // stay set, but AudioDeviceException is thrown.
            if ( !AndroidMediaEngine.instance().testRecorder() )
            {
                throw new AudioDeviceException( "Unable to create AudioRecorder" );
            }
        }
    }

    protected void setCallback( PhoneAPICallback callback )
    {
        Logger.debug( "PhoneAPI.setCallback(" + callback + ")" );
        this.callback = callback;
    }

    /**
     * Converts the enum to its 0 to 3 id and calls the native int overload.
     */
    public void setOutgoingVideoRotation( ImageRotation rotation )
    {
        Logger.debug( "PhoneAPI.setOutgoingVideoRotation(" + rotation + ")" );
        setOutgoingVideoRotation( rotation.getId() );
    }

    /**
     * Clamps the value to 0–100, then scales it to the stream's range with integer division. With
     * a maximum of 7, 50 gives 350/100 = 3, and 150 is clamped to 100 and gives 7. Flags of 0 mean
     * no volume UI is shown.
     */
    public void setPlaybackVolume( int volume )
    {
        Logger.debug( "PhoneAPI.setPlaybackVolume(" + volume + ")" );

        if ( audioManager == null )
        {
            return;
        }

        if ( volume < 0 )
        {
            volume = 0;
        }

        if ( volume > 100 )
        {
            volume = 100;
        }

        audioManager.setStreamVolume( AudioManager.STREAM_VOICE_CALL,
                volume * ( audioManager.getStreamMaxVolume( AudioManager.STREAM_VOICE_CALL ) ) / 100,
                0 );
    }

    /**
     * Affects later routing checks only. The Bluetooth receiver is not registered afterwards if
     * switching was off during setAndroidContext.
     */
    public void setShouldSwitchToBluetooth( boolean should )
    {
        Logger.debug( "PhoneAPI.setShouldSwitchToBluetooth(" + should + ")" );
        switchToBluetooth = should;
    }

    /**
     * Turning the speaker off is always allowed, but turning it on needs a prior
     * saveSpeakerphoneState. The request is recorded before it is tried, and the method returns
     * true only if reading the state back matches the request.
     */
    public boolean setSpeakerphoneState( boolean on )
    {
        synchronized ( this )
        {
            boolean result = false;

            if ( audioManager == null )
            {
                return result;
            }

            if ( on && !isSpeakerphoneStateEditable )
            {
                return result;
            }

            speakerphoneStateOnDemand = on;
            try
            {
                audioManager.setSpeakerphoneOn( on );
                if ( audioManager.isSpeakerphoneOn() == on )
                {
                    result = true;
                    Logger.debug( "speakerphone state was set to (" + on + ")" );
                }
                else
                {
                    Logger.error( "setSpeakerphoneState(): unable to change the speakerphone state to (" + on + ")" );
                }
            }
            catch ( Exception e )
            {
                Logger.error( "setSpeakerphoneState(): unable to set the new speakerphone state (" + on + "), " + e.getMessage() );
            }

            return result;
        }
    }

    /**
     * Setting null makes drawVideo skip drawing.
     */
    public void setVideoDisplay( SurfaceView view )
    {
        videoView = view;
    }

    /**
     * Starts a key tone in the media engine that keeps playing until stopPlayingDigit is called.
     */
    public void startPlayingDigit( int digit )
    {
        Logger.debug( "PhoneAPI.startPlayingDigit(" + digit + ")" );

        AndroidMediaEngine.instance().startPlayDigit( digit );
    }

    public void stopPlayingDigit()
    {
        AndroidMediaEngine.instance().stopPlayDigit();
    }

    /**
     * Stops the camera singleton, while turnCameraOn starts it.
     */
    public void turnCameraOff()
    {
        CameraProcessor.instance().stop();
    }

    public void turnCameraOn()
    {
        CameraProcessor.instance().start();
    }

    public void unmute()
    {
        AndroidMediaEngine.instance().unmute();
    }

    native void sendDTMF( String callSession, int tone );

    native void sendInfo( String callSession, String mimetd, String mimetp, String body, String headers );

    native void sendMessage( String callSession, String mimetd, String body );

    public void setSendVideo( boolean should )
    {
    }

    native void nativeConnect( String server, int port, int protocolId );

    native void nativeConnectAutoProtocol( String server, int port );

    native void nativeConnectUsingBalancer( String server );

    /**
     * connectToBalancer passes its port as the type argument.
     */
    native void nativeConnectUsingBalancerWithRegion( String server,
                                                      int type, boolean secure );

    native void nativeDisconnect();

    native void nativeEnableAgc( boolean enable );

    native String nativeGetVersion();

    native boolean rejectCall( String callId, String description );

    native void setOutgoingVideoRotation( int rotation );

    native boolean startCall( String destination, String description );

    native boolean disconnectCall( String callId, String description );
}
