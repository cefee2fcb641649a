/*
 * Implements the FCM side of PushClient: it reports the sender id read from the
 * gcm_defaultSenderId string resource, returns the FCM token and sends upstream acknowledgements.
 * The token lives in the static FcmPushService.newToken, which is filled by
 * FcmPushService.onNewToken or by the asynchronous request started here. getToken never waits for
 * a token: while none is stored and no request has completed, it starts one and throws
 * InvalidTokenException; after a request has completed, it throws IOException. The request's
 * completion callback schedules RegistrationWorker so registration runs again.
 */
package com.elvevan.android.push_lite.fcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.exception.InvalidTokenException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.UUID;

@SuppressWarnings("WeakerAccess")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FcmPushClient extends PushClient {
    public static final String GOOGLE_PUSH_NOTIFICATION_SERVICE = "gcm";

    private final String fcmSenderId;

    /**
     * Set only inside the completion callback, so every getToken call made while a request is
     * still pending starts another request.
     */
    private boolean isTokenRequested = false;

    public FcmPushClient(Context context) {
        this.fcmSenderId = CommonUtils.getStringResourceByName(context, "gcm_defaultSenderId");
    }

    @Override
    public String getSenderId() {
        return fcmSenderId;
    }

    private void requestToken(Context context) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // Marked even when the task failed, so a later getToken with no token reports
                    // IOException instead of requesting again.
                    isTokenRequested = true;

                    if (task.isSuccessful()) {
                        FcmPushService.newToken = task.getResult();
                    }

                    // Registration is scheduled whether or not a token arrived; a failed task
                    // leaves newToken empty, and the following getToken throws IOException.
                    RegistrationWorker.Companion.register(context);
                });
    }

    @Override
    public String getToken(@NonNull Context context)
            throws InvalidTokenException, IOException {
        String pushNotificationToken = FcmPushService.newToken;

        if (TextUtils.isEmpty(pushNotificationToken)) {
            if (isTokenRequested) {
                throw new IOException();
            } else {
                requestToken(context);
                throw new InvalidTokenException(
                        "Invalid token requested from FCM: " + pushNotificationToken);
            }
        }

        return pushNotificationToken;
    }

    @Override
    public void sendAck(@NonNull Context context, @Nullable String messageId) {
        Bundle data = new Bundle();
        data.putString("processed", "true");

        // With messageId "42" the upstream id becomes "ack42"; without one, a random UUID keeps
        // each ack's id distinct.
        String text = messageId != null ? "ack" + messageId : UUID.randomUUID().toString();
        Logger.d("Send ack to FCM for messageId = %s", messageId);
        // Upstream messages are addressed to the sender id followed by "@gcm.googleapis.com"; the
        // Bundle only carries the single "processed" value copied into the message data.
        FirebaseMessaging.getInstance().send(
                new RemoteMessage.Builder(fcmSenderId + "@gcm.googleapis.com")
                        .setMessageId(text)
                        .addData("processed", data.getString("processed"))
                        .build());
        Logger.d("Ack to FCM for messageId = %s is sent", messageId);
    }

    @Override
    public String getPns() {
        return GOOGLE_PUSH_NOTIFICATION_SERVICE;
    }
}
