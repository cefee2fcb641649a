/*
 * Persists push-library state in one private SharedPreferences file: device address, device UID,
 * registration token, library version, public key, per-package sync tokens and several sets of
 * message IDs. Four storage objects keep the message-ID sets and share that same preferences
 * instance. Session keys go to a process-wide in-memory cache and are never written to disk.
 * Writes use apply, except the library version and push token, which use commit.
 */
package com.elvevan.android.push_lite.repo.push.local;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.messages.MessageStatus;
import com.elvevan.android.push_lite.repo.push.local.messages.MessagesStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedMessagesStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.ReceivedPushStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.TechnicalMessageStorage;
import com.elvevan.android.push_lite.repo.push.local.messages.UnreadMessagesStorage;
import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;
import com.elvevan.android.push_lite.utils.DeviceUidGenerator;

import java.util.HashSet;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LitePreferenceStore implements PreferenceStore {

    /**
     * Prefix for sync-token keys; the package name is appended to make one key per package.
     */
    private static final String PREFERENCE_SYNC_TOKEN = "com.pushserver.android.syncToken";
    private static final String PREFERENCE_DEVICE_ADDRESS = "pref.device.address";
    private static final String PREFERENCE_DEVICE_UUID = "pref.device.uuid";
    private static final String PREFERENCE_REGISTRATION_ID = "pref.registration.id";
    private static final String PREFERENCE_LIB_VERSION = "pref.lib.version";
    private static final String PREFERENCE_PUBLIC_KEY = "pref.public.key";

    private final UnreadMessagesStorage unreadMessagesStorage;
    private final ReceivedMessagesStorage receivedMessagesStorage;
    private final ReceivedPushStorage receivedPushStorage;
    private final TechnicalMessageStorage technicalMessageStorage;
    private final SessionKeyCache sessionKeyCache;

    private String currentRegistrationId;
    private DeviceAddress deviceAddress;
    private final DeviceUidGenerator deviceUidGenerator;
    private String libVersion;
    private String publicKey;

    protected final SharedPreferences sharedPreferences;

    public LitePreferenceStore(@NonNull Context context,  @NonNull Configuration configuration) {
        this.sharedPreferences = context.getSharedPreferences(
                "com.mfms.android.push_lite.repo.push.local.PreferencesStore",
                Context.MODE_PRIVATE);

        // Without the default-UID option there is no generator, and getDeviceUuid returns only a
        // value stored earlier, for example through setDeviceUuid.
        deviceUidGenerator = configuration.isUsingDefaultDeviceUID() ? new DeviceUidGenerator(context) : null;
        unreadMessagesStorage = new UnreadMessagesStorage(sharedPreferences);
        receivedMessagesStorage = new ReceivedMessagesStorage(sharedPreferences);
        receivedPushStorage = new ReceivedPushStorage(sharedPreferences);
        technicalMessageStorage = new TechnicalMessageStorage(sharedPreferences);
        // The cache is a singleton, so every LitePreferenceStore in the process shares the same
        // session keys.
        sessionKeyCache = SessionKeyCache.getInstance();
    }

    /**
     * Maps a status to its storage; any status other than UNREAD or RECEIVED gives null, which is
     * why every caller below checks for null.
     */
    private MessagesStorage getMessageStorage(@NonNull MessageStatus messageStatus) {
        switch (messageStatus) {
            case UNREAD:
                return unreadMessagesStorage;
            case RECEIVED:
                return receivedMessagesStorage;
            default:
                return null;
        }
    }

    @Override
    public void addReceivedMessageIds(Set<String> messageIds){
        MessagesStorage storage = getMessageStorage(MessageStatus.RECEIVED);
        if (storage != null) {
            storage.addMessageIds(messageIds);
        }
    }

    @Override
    public void addSessionKey(@Nullable String sessionKey){
        // The cache ignores null keys, and keys live only in memory, so they are lost when the
        // process ends.
        sessionKeyCache.add(sessionKey);
    }

    @Override
    public void addUnreadMessageIds(Set<String> messageIds) {
        MessagesStorage storage = getMessageStorage(MessageStatus.UNREAD);
        if (storage != null) {
            storage.addMessageIds(messageIds);
        }
    }

    @Override
    public boolean containsSessionKey(@Nullable String sessionKey) {
        return sessionKeyCache.contains(sessionKey);
    }

    @Override
    public DeviceAddress getDeviceAddress() {
        // Reads preferences only until an address has been found; while nothing is stored, each
        // call reads again and returns null.
        if (deviceAddress == null) {
            String address = sharedPreferences.getString(PREFERENCE_DEVICE_ADDRESS, null);
            if (address != null) {
                deviceAddress = new DeviceAddress(address);
            }
        }
        return deviceAddress;
    }

    @Override
    public String getDeviceUuid() {
        // A stored UID wins over the generator, so a value from setDeviceUuid or an earlier
        // generation is returned unchanged.
        String uid = sharedPreferences.getString(PREFERENCE_DEVICE_UUID, null);
        if (uid == null && deviceUidGenerator != null) {
            uid = deviceUidGenerator.getDeviceUid();
            // The generated UID is saved with apply, so later calls read it back instead of
            // generating again.
            sharedPreferences
                    .edit()
                    .putString(PREFERENCE_DEVICE_UUID, uid)
                    .apply();
            Logger.d("Generated deviceUid : %s", uid);
        }
        return uid;
    }

    @Override
    public String getLibVersion() {
        if (libVersion == null) {
            libVersion = sharedPreferences.getString(PREFERENCE_LIB_VERSION, null);
        }
        // The result is read from preferences on each call, so it is null until a version has been
        // stored.
        return sharedPreferences.getString(PREFERENCE_LIB_VERSION, null);
    }

    @Override
    public String getLocalPushToken() {
        if (currentRegistrationId == null) {
            currentRegistrationId = sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null);
        }
        return sharedPreferences.getString(PREFERENCE_REGISTRATION_ID, null);
    }

    @Override
    public String getPublicKey() {
        // Once a non-null key is read it stays in the field; setPublicKey replaces both the field
        // and the stored value.
        if (publicKey == null){
            String key = sharedPreferences.getString(PREFERENCE_PUBLIC_KEY, null);
            if (key != null){
                publicKey = key;
            }
        }
        return publicKey;
    }

    @Override
    @Nullable
    public Set<String> getReceivedMessageIds() {
        MessagesStorage storage = getMessageStorage(MessageStatus.RECEIVED);
        return storage == null ? null : storage.getMessageIds();
    }

    @Override
    public String getSyncToken(String packageName) {
        // A null package name maps to the bare prefix. When nothing is stored, the literal string
        // "null" is returned, which matches what setSyncToken writes for a null value.
        return sharedPreferences.getString(PREFERENCE_SYNC_TOKEN + ((packageName == null) ? "" : packageName), "null");
    }

    @Override
    @Nullable
    public Set<String> getUnreadMessageIds() {
        MessagesStorage storage = getMessageStorage(MessageStatus.UNREAD);
        return storage == null ? null : storage.getMessageIds();
    }

    @Override
    public boolean isPushReceived(@Nullable String messageId) {
        // A null ID counts as already received, so callers treat it as a duplicate;
        // markPushReceived likewise ignores null.
        return messageId == null || receivedPushStorage.getMessageIds().contains(messageId);
    }

    @Override
    public boolean isTechnicalPushReceived(@Nullable String messageId) {
        return messageId == null || technicalMessageStorage.getMessageIds().contains(messageId);
    }

    @Override
    public void markPushReceived(@Nullable String messageId) {
        if (messageId != null) {
            // addMessageIds is called with a set, so the single ID is wrapped in a one-element
            // HashSet.
            Set<String> ids = new HashSet<>(1);
            ids.add(messageId);
            receivedPushStorage.addMessageIds(ids);
        }
    }

    @Override
    public void markTechnicalPushReceived(@Nullable String messageId) {
        if (messageId != null) {
            Set<String> ids = new HashSet<>(1);
            ids.add(messageId);
            technicalMessageStorage.addMessageIds(ids);
        }
    }

    @Override
    public void removeReceivedMessages() {
        MessagesStorage storage = getMessageStorage(MessageStatus.RECEIVED);
        if (storage != null) {
            storage.clearMessageIds();
        }
    }

    @Override
    public void removeUnreadMessages(){
        MessagesStorage storage = getMessageStorage(MessageStatus.UNREAD);
        if (storage != null) {
            storage.clearMessageIds();
        }
    }

    @Override
    public void setDeviceAddress(@NonNull DeviceAddress deviceAddress) {
        this.deviceAddress = deviceAddress;
        // The field is set before the write, so getDeviceAddress returns the new address even
        // before apply finishes.
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_ADDRESS, deviceAddress.deviceAddress).apply();
        Logger.d("Save device address: %s", deviceAddress.deviceAddress);
    }

    @Override
    public void setDeviceUuid(String uuid) {
        Logger.d("Manually set deviceUid : %s", uuid);
        // Overwrites any stored or generated UID, and getDeviceUuid returns this value from then
        // on. Putting null removes the key, which lets the generator run again if one exists.
        sharedPreferences.edit().putString(PREFERENCE_DEVICE_UUID, uuid).apply();
    }

    @Override
    public void setLibVersion(String libVersion) {
        // commit writes synchronously and reports success; the field and the log change only when
        // the write succeeded.
        if (sharedPreferences.edit().putString(PREFERENCE_LIB_VERSION, libVersion).commit()) {
            this.libVersion = libVersion;
            Logger.d("Save lib version %s", libVersion);
        }
    }

    @Override
    public void setLocalPushToken(String registrationId) {
        // Same commit-then-cache order as setLibVersion, so a failed write leaves the previous
        // token in the field.
        if (sharedPreferences.edit().putString(PREFERENCE_REGISTRATION_ID, registrationId).commit()) {
            currentRegistrationId = registrationId;
            Logger.d("Save device push address %s", registrationId);
        }
    }

    @Override
    public void setPublicKey(String publicKey){
        this.publicKey = publicKey;
        sharedPreferences.edit().putString(PREFERENCE_PUBLIC_KEY, publicKey).apply();
    }

    @Override
    public void setSyncToken(String value, String packageName) {

        sharedPreferences
                .edit()
                .putString(PREFERENCE_SYNC_TOKEN + ((packageName == null) ? "" : packageName), value == null ? "null" : value)
                .apply();

    }
}
