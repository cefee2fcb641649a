/*
 * Receives FCM callbacks. Incoming messages are checked against the push client's sender id and
 * passed to PushSenderWorker as a Bundle under the "gcm" service name. Token refreshes are stored
 * in the static newToken and schedule RegistrationWorker. onCreate must run first: it builds the
 * LiteProxyConfiguration that getFcmPushClient uses to look up the "gcm" client, and a null lookup
 * drops the message.
 */
package com.elvevan.android.push_lite.fcm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.ProxyConfiguration;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmPushService extends FirebaseMessagingService {
    /**
     * Read by FcmPushClient.getToken and written both here and by FcmPushClient's token request;
     * it stays null until one of them stores a value.
     */
    public static String newToken;

    @Nullable
    private ProxyConfiguration proxyConfiguration;

    @Override
    public void onCreate() {
        super.onCreate();
        proxyConfiguration = new LiteProxyConfiguration(getApplicationContext());
    }

    @Nullable
    private PushClient getFcmPushClient() {
        // Null before onCreate has run.
        if (proxyConfiguration == null) {
            return null;
        }
        return proxyConfiguration.getPushClient(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.d("Message received from FCM: %s", remoteMessage.toString());

        Logger.d("Sending push received (to server and FCM)");

        String from = remoteMessage.getFrom();
        PushClient pushClient = getFcmPushClient();
        if (pushClient == null) {
            return;
        }

        String senderId = pushClient.getSenderId();
        // A null sender id accepts messages from any sender; otherwise from must match exactly, so
        // with sender id "123" a message from "456" is dropped.
        if (senderId != null && !senderId.equals(from)) {
            Logger.d("Push is send via FCM from other client: %s", from);
            return;
        }

        PushSenderWorker.Companion.onNewPush(this,
                FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE,
                CommonUtils.mapToBundle(remoteMessage.getData())
        );
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Logger.d("On new token call: %s", s);
        // Ignoring empty or repeated tokens keeps registration from being scheduled twice for the
        // same value.
        if (TextUtils.isEmpty(s) || s.equals(newToken)) {
            return;
        }

        Logger.d("On FCM token refresh: %s", s);

        newToken = s;

        RegistrationWorker.Companion.register(this);
    }
}
