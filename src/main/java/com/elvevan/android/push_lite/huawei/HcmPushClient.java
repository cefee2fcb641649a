/*
 * Implements the Huawei Push Kit side of PushClient. The constructor reads client/app_id and
 * client/client_id from the AppGallery Connect configuration, and the client id serves as the
 * sender id. getToken prefers the token cached in HcmPushService.newPushToken and otherwise asks
 * HmsInstanceId on the calling thread, turning an ApiException into IOException and an empty
 * answer into InvalidTokenException. sendAck posts an upstream message and only logs a failure.
 */
package com.elvevan.android.push_lite.huawei;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.exception.InvalidTokenException;
import com.elvevan.android.push_lite.logger.Logger;
import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;

import java.io.IOException;

@SuppressWarnings("WeakerAccess")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class HcmPushClient extends PushClient {
    static final String HUAWEI_PUSH_NOTIFICATION_SERVICE = "hcm";

    final private String hcmAppId;
    final private String hcmSenderId;

    public HcmPushClient(Context context) {
        AGConnectOptions options = AGConnectServicesConfig.fromContext(context);

        this.hcmAppId = options.getString("client/app_id");
        this.hcmSenderId = options.getString("client/client_id");
    }

    @Override
    public String getSenderId() {
        return hcmSenderId;
    }

    /**
     * Synchronous: the token is returned on the calling thread, and hcmAppId is passed as the app
     * id with "HCM" as the scope.
     */
    private String requestTokenFromHcm(@NonNull Context context) throws IOException {
        HmsInstanceId hmsInstanceId = HmsInstanceId.getInstance(context);
        Logger.d("Current HCM HmsInstanceId: %s", hmsInstanceId);
        try {
            return hmsInstanceId.getToken(hcmAppId, "HCM");
        } catch (ApiException e) {
            // Callers see an IOException that carries the ApiException's cause, the same failure
            // type FcmPushClient throws.
            throw new IOException(e.getCause());
        }
    }

    @Override
    public String getToken(@NonNull Context context) throws InvalidTokenException, IOException {
        String token;
        // A token fetched from HMS is returned but not cached, so newPushToken stays empty and
        // each call asks HMS again until HcmPushService.onNewToken stores one.
        if (!TextUtils.isEmpty(HcmPushService.newPushToken)) {
            token = HcmPushService.newPushToken;
        } else {
            token = requestTokenFromHcm(context);
            if (TextUtils.isEmpty(token)) {
                throw new InvalidTokenException("Invalid token requested from HCM: " + token);
            }
        }
        return token;
    }

    @Override
    public void sendAck(@NonNull Context context, @Nullable String messageId) {
        HmsMessaging hmsMessaging = HmsMessaging.getInstance(context);
        Logger.d("Current HCM HmsInstanceId: %s", hmsMessaging);
        try {
            // The messageId is passed unchanged, possibly null, and the data holds one pair whose
            // key and value are both "hcm".
            hmsMessaging.send(
                    new RemoteMessage.Builder("push.hcm.upstream")
                            .setMessageId(messageId)
                            .addData(HUAWEI_PUSH_NOTIFICATION_SERVICE, HUAWEI_PUSH_NOTIFICATION_SERVICE)
                            .build());
        } catch (Exception e) {
            // Any failure is only logged, so callers cannot tell whether the ack was sent.
            Logger.e("Send ack failed: exception=%s", e.getMessage());
        }
    }

    @Override
    public String getPns() {
        return HUAWEI_PUSH_NOTIFICATION_SERVICE;
    }
}
