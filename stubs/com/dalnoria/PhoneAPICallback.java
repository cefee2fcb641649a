// Stand-in for the call SDK's PhoneAPICallback (missing from its in-tree fragment): the call
// events that PhoneAPI hands on.
package com.dalnoria;

import java.util.Map;

public interface PhoneAPICallback
{
    void onCallConnected( Call call );

    void onCallDisconnected( Call call );

    void onCallFailed( Call call, int responseCode, String reason );

    void onCallRinging( Call call );

    void onCallStartAudio( Call call );

    void onMessageReceived( Call call, String body, Map<String, String> headers );

    void onSIPInfoReceived( Call call, String mimetd, String mimetp, String info, Map<String, String> headers );
}
