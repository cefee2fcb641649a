package com.elvevan.android.push_lite.repo.config;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.PushClient;

import java.util.List;
import java.util.Map;

/**
 * The library's settings: the push servers, the push services and the broadcasts' prefix.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Configuration {

    /** Prefix of the actions that the library broadcasts to the app. */
    String getPermissionsPrefix();

    /** Push services by their code ("gcm", "hcm"). */
    Map<String, PushClient> getPushClients();

    PushClient getPushClient(String pnsName);

    /** Ids of the push servers, or null when only one server is set. */
    @Nullable
    List<String> getServerList();

    String getPrimaryServerId();

    boolean isServerIdValid(@Nullable String serverId);

    /** The server id that a push's server code names; the primary server's for an unknown code. */
    String getServerId(@Nullable String serverCode);

    String getServerUrlByCode(@Nullable String serverId);

    @Nullable
    String getProviderUid();

    boolean isEnableMessagesEnrichment();

    boolean isUsingDefaultDeviceUID();
}
