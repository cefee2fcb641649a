/*
 * Carries out each push server call by building a request from the stored device address, sending
 * it through the network manager and decoding the JSON reply. Calls tied to messages go to the URL
 * of a server code, which is either passed in or taken from the prefix of each id. Registration,
 * counter reset and message sending are sent without a URL. IO and JSON failures are logged and
 * rethrown as PushServerErrorException, except in markMessagesAsRead, which only logs them. The
 * async variants wrap the synchronous method in an AsyncJob and hand it to the network manager.
 */
package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushDeviceException;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.api.BaseResponse;
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend;
import com.elvevan.android.push_lite.repo.push.remote.api.MessagesRead;
import com.elvevan.android.push_lite.repo.push.remote.api.MessagesReceived;
import com.elvevan.android.push_lite.repo.push.remote.api.PushReceived;
import com.elvevan.android.push_lite.repo.push.remote.api.RegisterPushDevice;
import com.elvevan.android.push_lite.repo.push.remote.api.ResetNewMessageCounter;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessages;
import com.elvevan.android.push_lite.repo.push.remote.api.SyncMessagesWithEnrichment;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.repo.push.remote.model.PushDeviceBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LitePushApiImpl implements LitePushApi {
    /**
     * Passed as the batch size to both sync request builders.
     */
    private static final int BATCH_SIZE = 100;

    private final Configuration configuration;
    private final PreferenceStore preferenceStore;
    protected final PushNetworkManager networkManager;
    protected final Context context;

    public LitePushApiImpl(Context context, PreferenceStore preferenceStore,
                           Configuration configuration, PushNetworkManager networkManager) {
        this.configuration = configuration;
        this.preferenceStore = preferenceStore;
        this.networkManager = networkManager;
        // ensure context is ApplicationContext for avoid memory leaks
        this.context = context.getApplicationContext();
    }

    /**
     * Guard for calls that need a registered device. A missing stored address is logged and turned
     * into a PushServerErrorException with the code "DEVICE_ADDRESS_INVALID" before any request is
     * built.
     */
    protected DeviceAddress checkGetDeviceAddress() throws PushServerErrorException {
        DeviceAddress address = preferenceStore.getDeviceAddress();
        if (address == null) {
            Logger.e("Empty deviceAddress");
            throw new PushServerErrorException("DEVICE_ADDRESS_INVALID");
        }

        return address;
    }

    @Override
    @Nullable
    public SyncMessages.Response getMessages(String sessionKey, String syncToken, String serverId) throws
        PushServerErrorException {

        Logger.d("Call getMessages sessionKey = " + sessionKey + ", syncToken = " + syncToken
            + ", serverId = " + serverId);
        try {
            DeviceAddress address = checkGetDeviceAddress();
            SyncMessages.Request request = new SyncMessages.Request.Builder(address, BATCH_SIZE)
                .sessionKey(sessionKey)
                .syncToken(syncToken)
                .build();

            // The serverId selects the target URL through the configuration and is also passed to
            // decode, so each reply is tagged with the server it came from.
            JSONObject rawResponse = networkManager.sendRequest(request, configuration.getServerUrlByCode(serverId));

            // A null raw reply gives a null result instead of an error.
            return (rawResponse != null) ? SyncMessages.Response.decode(rawResponse, serverId) : null;

        } catch (final IOException | JSONException e) {
            // Network and parse failures are rethrown with only their message. A missing-address
            // exception from the guard is not caught here and passes straight through.
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    @Nullable
    public SyncMessagesWithEnrichment.Response getMessagesWithEnrichment(String sessionKey, String syncToken,
                                                                         String serverId, String geoMessageId, String latitude,
                                                                         String longitude) throws
        PushServerErrorException {

        Logger.d("Call getMessagesWithEnrichment sessionKey = " + sessionKey + ", syncToken = " + syncToken
            + ", serverId = " + serverId + ", geoMessageId = " + geoMessageId
            + ", latitude = " + latitude + ", longitude = " + longitude);
        try {
            DeviceAddress address = checkGetDeviceAddress();
            SyncMessagesWithEnrichment.Request request =
                new SyncMessagesWithEnrichment.Request.Builder(address, BATCH_SIZE)
                    .sessionKey(sessionKey)
                    .syncToken(syncToken)
                    .geoMessageId(geoMessageId)
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();

            JSONObject rawResponse = networkManager.sendRequest(request, configuration.getServerUrlByCode(serverId));

            // Handles a null reply the same way getMessages does.
            return (rawResponse != null) ? SyncMessagesWithEnrichment.Response.decode(rawResponse, serverId) : null;

        } catch (final IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public List<String> markMessagesAsRead(Set<String> messageIdSet) {
        Logger.d("Call markMessagesAsRead readSet: %s", messageIdSet);

        // Groups ids by server. An id such as "s1:42" whose text before the first colon is a valid
        // server code goes under "s1". Ids whose prefix is not a valid code are left out of every
        // request.
        Map<String, List<String>> messageByServerMap = new HashMap<>();
        if (configuration.getServerList() != null) {
            for (String messageId : messageIdSet) {
                String[] idArray = messageId.split(":");
                if (configuration.isServerIdValid(idArray[0])) {
                    List<String> messageList = messageByServerMap.containsKey(idArray[0]) ?
                        messageByServerMap.get(idArray[0]) : new ArrayList<String>();
                    // Strips the "prefix:" text, so "s1:42" is sent as "42".
                    messageList.add(messageId.replace(idArray[0] + ":", ""));
                    messageByServerMap.put(idArray[0], messageList);
                }
            }
        } else {
            // With no server list, every id is sent unchanged under the literal key "null", which
            // is then used as the server code when the URL is looked up.
            messageByServerMap.put("null", new ArrayList<>(messageIdSet));
        }

        // Sends one request per server group and reads the address again on each round. Failures,
        // including a missing address, are only logged, so the remaining groups are still tried.
        for (String serverId : messageByServerMap.keySet()) {
            try {
                DeviceAddress address = checkGetDeviceAddress();
                MessagesRead.Request request = new MessagesRead.Request.Builder(address)
                    .readMessageIds(messageByServerMap.get(serverId)).build();

                JSONObject rawResponse = networkManager.sendRequest(request, configuration.getServerUrlByCode(serverId));

                if (rawResponse != null) {
                    // The reply is decoded, but the result is not used and no service error is
                    // raised.
                    MessagesRead.Response.decode(rawResponse);
                }

            } catch (final IOException | JSONException | PushServerErrorException e) {
                Logger.e(e);
            }
        }

        Logger.d("Finish markMessagesAsRead");

        // Returns every input id whether or not its call succeeded or its prefix was valid, so
        // callers can't tell which ids reached a server.
        return new ArrayList<>(messageIdSet);
    }

    @Override
    public List<String> markMessagesAsReceived(Set<String> receivedSet) throws PushServerErrorException {
        Logger.d("Call markMessagesAsReceived receivedSet: %s", receivedSet);

        // Uses the same server grouping and prefix stripping as markMessagesAsRead.
        Map<String, List<String>> messageByServerMap = new HashMap<>();
        if (configuration.getServerList() != null) {
            for (String messageId : receivedSet) {
                String[] idArray = messageId.split(":");
                if (configuration.isServerIdValid(idArray[0])) {
                    List<String> messageList = messageByServerMap.containsKey(idArray[0]) ?
                        messageByServerMap.get(idArray[0]) : new ArrayList<String>();
                    messageList.add(messageId.replace(idArray[0] + ":", ""));
                    messageByServerMap.put(idArray[0], messageList);
                }
            }
        } else {
            messageByServerMap.put("null", new ArrayList<>(receivedSet));
        }

        // Unlike markMessagesAsRead, the first IO or JSON failure or a missing address ends the
        // loop with an exception, so later groups are not sent. HashMap iteration order decides
        // which groups were already sent.
        for (String serverId : messageByServerMap.keySet()) {
            try {
                DeviceAddress address = checkGetDeviceAddress();
                MessagesReceived.Request request = new MessagesReceived.Request.Builder(address)
                    .receivedMessageIds(messageByServerMap.get(serverId)).build();

                // The reply is not decoded, so service errors from the server go undetected here.
                networkManager.sendRequest(request, configuration.getServerUrlByCode(serverId));

            } catch (final IOException | JSONException e) {
                Logger.e(e);
                throw new PushServerErrorException(e.getMessage());
            }
        }

        Logger.d("Finish markMessagesAsReceived");

        // On success, returns all input ids, including any that were left out for an invalid
        // prefix.
        return new ArrayList<>(receivedSet);
    }

    @Override
    public void markPushAsReceived(String messageId, String serverId, String pns) throws PushServerErrorException {
        Logger.d("Call markPushAsReceived for serverMessageId: " + messageId + " serverId: " + serverId + " pns: " + pns);
        // The single id is wrapped in a one-element list and is not split on ":", because the
        // server code arrives separately as serverId.
        List<String> messageIdList = new ArrayList<>();
        messageIdList.add(messageId);

        try {
            DeviceAddress address = checkGetDeviceAddress();
            PushReceived.Request request = new PushReceived.Request.Builder(address)
                .receivedMessageIds(messageIdList)
                .pns(pns).build();

            networkManager.sendRequest(request, configuration.getServerUrlByCode(serverId));

        } catch (final IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public void markPushAsReceivedAsync(final String messageId, final String serverId,
                                        final String pns) {
        Logger.d("Call markPushAsReceivedAsync for serverMessageId: " + messageId + " serverId: " + serverId + " pns: " + pns);

        // Runs markPushAsReceived inside the job. No callback is set, so its
        // PushServerErrorException is thrown from makeRequest and is left for the network manager
        // to handle.
        PushNetworkManager.AsyncJob<Void> request = new PushNetworkManager.AsyncJob<Void>() {
            @Override
            protected Void makeRequest() throws PushServerErrorException {
                markPushAsReceived(messageId, serverId, pns);
                return null;
            }
        };

        networkManager.sendRequestAsync(request);
    }

    @Override
    public RegisterPushDevice.Response register(final Context context, String pushId) throws PushServerErrorException {
        Logger.d("Call register");
        // The address is read without the guard, so registration still goes ahead when no address
        // is stored.
        DeviceAddress address = preferenceStore.getDeviceAddress();
        try {
            final RegisterPushDevice.Request request =
                new RegisterPushDevice.Request.Builder(
                    new PushDeviceBuilder().buildPushDeviceInfo(
                        configuration,
                        context,
                        pushId,
                        // set registered uuid (if exist) for create new PushDevice on server
                        preferenceStore.getDeviceUuid(),
                        configuration.getProviderUid()
                    ))
                    .deviceAddress(address)
                    .build();

            // Sent without a server URL, unlike the message calls.
            final JSONObject rawResponse = networkManager.sendRequest(request);

            if (rawResponse != null) {
                final RegisterPushDevice.Response response = RegisterPushDevice.Response.decode(rawResponse);

                // Checks for a service error before a system error; either one aborts the call
                // before the public key is saved.
                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                } else if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }

                String decodedPublicKey = response.publicKey;

                // The key is saved only when the reply has one, so a previously stored key
                // survives a reply without one.
                if (decodedPublicKey != null) {
                    preferenceStore.setPublicKey(decodedPublicKey);
                }

                return response;
            }

        } catch (final IOException | JSONException | PushDeviceException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }

        // Reached only when the raw reply is null.
        return null;
    }

    @Override
    public void resetCounterSync(DeviceAddress address) throws PushServerErrorException {
        Logger.d("Call resetCounterSync");

        // Uses the address passed in, not the stored one. A null reply passes silently; a decoded
        // reply is checked for a service error, then for a system error.
        try {
            final ResetNewMessageCounter.Request request =
                new ResetNewMessageCounter.Request.Builder(address).build();
            final JSONObject rawResponse = networkManager.sendRequest(request);
            if (rawResponse != null) {
                final BaseResponse response = ResetNewMessageCounter.Response.decode(rawResponse);

                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                } else if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }
            }
        } catch (final IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }
    }

    @Override
    public InMessageSend.Response sendMessage(final String content, final Boolean isSystem) throws PushServerErrorException {
        Logger.d("Call sendMessage content = " + content + " isSystem = " + isSystem);

        // The guard runs outside the try, so a missing address throws before anything is sent.
        final InMessageSend.Request request = new InMessageSend.Request
            .Builder(checkGetDeviceAddress(), content)
            .systemType(isSystem)
            .build();

        try {
            final JSONObject rawResponse = networkManager.sendRequest(request);

            if (rawResponse != null) {
                final InMessageSend.Response response = InMessageSend.Response.decode(rawResponse);

                // Logs the whole decoded response before its errors are checked.
                Logger.d("response: %s", response.toString());

                if (response.hasServiceError()) {
                    throw new PushServerErrorException(response.serviceError);
                } else if (response.systemError != null) {
                    throw new PushServerErrorException(response.systemError.toString());
                }

                return response;
            }
        } catch (final IOException | JSONException e) {
            Logger.e(e);
            throw new PushServerErrorException(e.getMessage());
        }

        // Null only when the raw reply is null; server errors are thrown instead.
        return null;
    }

    @Override
    public void sendMessageAsync(final String content, final Boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {
        Logger.d("Call sendMessageAsync content = " + content + " isSystem = " + isSystem);

        PushNetworkManager.AsyncJob<InMessageSend.Response> request = new PushNetworkManager.AsyncJob<InMessageSend.Response>() {
            @Override
            protected InMessageSend.Response makeRequest() throws PushServerErrorException {
                return sendMessage(content, isSystem);
            }
        };
        // The callback is attached before the job is handed to the network manager.
        request.setCallback(callback);

        networkManager.sendRequestAsync(request);
    }
}
