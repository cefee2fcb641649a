/*
 * Declares the library's local persistence contract for device identity, tokens, keys and
 * message-ID sets, implemented by LitePreferenceStore. Message IDs move through add, get and
 * remove calls grouped by status, while single pushes are tracked with the mark and is calls.
 */
package com.elvevan.android.push_lite.repo.push.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.DeviceAddress;

import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PreferenceStore {
    void addReceivedMessageIds(Set<String> messageIds);
    void addSessionKey(@Nullable String sessionKey);
    void addUnreadMessageIds(Set<String> messageIds);
    boolean containsSessionKey(@Nullable String sessionKey);
    DeviceAddress getDeviceAddress();
    String getDeviceUuid();
    String getLibVersion();
    String getLocalPushToken();
    String getPublicKey();
    @Nullable Set<String> getReceivedMessageIds();
    String getSyncToken(String packageName);
    @Nullable Set<String> getUnreadMessageIds();
    /**
     * The shown implementation returns true for a null ID, so a null ID is never treated as new.
     */
    boolean isPushReceived(@Nullable String messageId);
    boolean isTechnicalPushReceived(@Nullable String messageId);
    void markPushReceived(@Nullable String messageId);
    void markTechnicalPushReceived(@Nullable String messageId);
    void removeReceivedMessages();
    void removeUnreadMessages();
    void setDeviceAddress(@NonNull DeviceAddress deviceAddress);
    void setDeviceUuid(String uuid);
    void setLibVersion(String libVersion);
    void setLocalPushToken(String registrationId);
    void setPublicKey(String publicKey);
    void setSyncToken(String value, String packageName);
}
