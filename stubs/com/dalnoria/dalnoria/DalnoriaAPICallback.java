// Stand-in for the call SDK's DalnoriaAPICallback (not in the tree): PhoneAPI's call events plus
// the server connection, authorisation, alerting and voicemail events.
package com.dalnoria.dalnoria;

import com.dalnoria.Call;
import com.dalnoria.PhoneAPICallback;

public interface DalnoriaAPICallback extends PhoneAPICallback
{
    void onAuthFailed();

    void onAuthOk( String token );

    void onCallAlerting( Call call );

    void onConnectedToServer();

    void onConnectionClosed();

    void onConnectionFailed( String reason );

    void onVoicemail( Call call );
}
