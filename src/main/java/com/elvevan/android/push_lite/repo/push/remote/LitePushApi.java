/*
 * Declares the calls the library makes to the push server: syncing messages (plain or with
 * location enrichment), reporting messages as read or received, reporting one push as received,
 * registering the device, resetting the new-message counter and sending an inbound message.
 */
package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend;
import com.elvevan.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessages;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.List;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LitePushApi {

    /**
     * Marked Nullable, so callers must handle a null result.
     */
    @Nullable
    SyncMessages.Response getMessages(String sessionKey, String syncToken, String serverId)
        throws PushServerErrorException;

    /**
     * Works like getMessages, with an extra message id and coordinates passed as strings.
     */
    @Nullable
    SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken, String serverId,
                                                           String messageId, String latitude, String longitude)
        throws PushServerErrorException;

    /**
     * Declares no checked exception, unlike the other calls.
     */
    List<String> markMessagesAsRead(Set<String> messageIdSet);

    List<String> markMessagesAsReceived(Set<String> messageIdSet) throws PushServerErrorException;

    void markPushAsReceived(String messageId, String serverId, String pns) throws PushServerErrorException;

    /**
     * Asynchronous counterpart of markPushAsReceived.
     */
    void markPushAsReceivedAsync(String messageId, String serverId, String pns) throws PushServerErrorException;

    RegisterPushDevice.Response register(Context context, String pushId) throws PushServerErrorException;

    void resetCounterSync(DeviceAddress address) throws PushServerErrorException;

    InMessageSend.Response sendMessage(String content, Boolean isSystem) throws PushServerErrorException;

    /**
     * The result or error is delivered through the callback instead of being returned.
     */
    void sendMessageAsync(String content, Boolean isSystem,
                          RequestCallback<InMessageSend.Response, PushServerErrorException> callback);
}
