/*
 * Receives Huawei Push Kit callbacks. Token refreshes are cached in the static newPushToken, which
 * HcmPushClient.getToken reads, and they schedule RegistrationWorker. Received messages are
 * converted into a Bundle and passed to PushSenderWorker under the "hcm" service name. Results of
 * upstream sends are only logged.
 */
package com.elvevan.android.push_lite.huawei;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HcmPushService extends HmsMessageService {
    /**
     * Stays null until the first non-empty token arrives.
     */
    public static String newPushToken;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Logger.d("On HCM token refresh: %s", s);
        // Empty or unchanged tokens are skipped so registration is not scheduled again for the
        // same value.
        if (TextUtils.isEmpty(s) || s.equals(newPushToken)) {
            return;
        }
        newPushToken = s;
        RegistrationWorker.Companion.register(this);
    }

    @Override
    public void onMessageSent(String s) {
        Logger.d("onMessageSent : s= %s", s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        Logger.d("onSendError : s= " + s + " e = " + e.getMessage());
    }

    @NonNull
    private Bundle parseRemoteMessage(RemoteMessage remoteMessage) {
        // The payload is first read as plain JSON; if that yields an empty Bundle, it is read
        // again as Base64-encoded JSON, and whatever the second attempt returns is used.
        Bundle bundle = CommonUtils.jsonStringToBundle(remoteMessage.getData());
        if (bundle.size() == 0) {
            bundle = CommonUtils.base64JsonStringToBundle(remoteMessage.getData());
        }
        return bundle;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Logger.d("Message received from HCM: %s", remoteMessage.toString());

        Logger.d("Sending push received (to server and HCM)");

        PushSenderWorker.Companion.onNewPush(this,
                HcmPushClient.HUAWEI_PUSH_NOTIFICATION_SERVICE,
                parseRemoteMessage(remoteMessage)
        );
    }
}
