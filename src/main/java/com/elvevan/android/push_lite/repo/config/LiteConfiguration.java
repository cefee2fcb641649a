/*
 * Reads the manifest meta-data once into a cached Bundle and derives each setting from it. The
 * server map is parsed on first use and kept in declaration order. The push client map is built
 * once, with FCM always present. Server lookups fall back to the primary server and client lookups
 * fall back to FCM, so an unknown code still resolves once servers parse.
 */
package com.elvevan.android.push_lite.repo.config;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.exception.MetaConfigurationException;
import com.elvevan.android.push_lite.fcm.FcmPushClient;
import com.elvevan.android.push_lite.huawei.HcmPushClient;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.elvevan.android.push_lite.utils.ProviderUidUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuration from the app manifest's meta-data:
 * SERVERS ("id=url;id=url", the first one primary), PROVIDER_UID, MESSAGES_ENRICHMENT,
 * DEFAULT_DEVICE_UID (true unless set) and HCM (adds Huawei push to FCM).
 * The meta-data is read when first needed; without any, the defaults hold and only the server
 * list fails, when a request needs it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LiteConfiguration implements Configuration {
    /**
     * Each meta-data key is this prefix plus its name, so the server list is read from
     * "com.elvevan.push_lite.SERVERS".
     */
    private static final String META_PREFIX = "com.elvevan.push_lite.";

    private final Context context;
    private Bundle metaData;
    private Map<String, String> servers;
    private Map<String, PushClient> pushClients;

    public LiteConfiguration(Context context) {
        this.context = context.getApplicationContext();
    }

    private Bundle getMeta() {
        if (metaData == null) {
            try {
                metaData = CommonUtils.getMetaData(context);
            } catch (MetaConfigurationException e) {
                // A missing meta-data block becomes an empty Bundle, so each getter returns its
                // default instead of throwing. The empty Bundle is cached as well, so the manifest
                // isn't read again.
                metaData = new Bundle();
            }
        }
        return metaData;
    }

    private Map<String, String> getServers() {
        if (servers == null) {
            // A missing SERVERS entry leaves servers null, so each later call reads the Bundle
            // again and throws again.
            String value = getMeta().getString(META_PREFIX + "SERVERS");
            if (value == null) {
                throw new MetaConfigurationException("Meta data " + META_PREFIX + "SERVERS not found in manifest");
            }
            Map<String, String> map = new LinkedHashMap<>();
            for (String server : value.split(";")) {
                String[] idAndUrl = server.trim().split("=", 2);
                // Entries without '=' are skipped, including the blank one after a trailing ';'. A
                // repeated id keeps its first position but takes the last URL.
                if (idAndUrl.length == 2) {
                    map.put(idAndUrl[0].trim(), idAndUrl[1].trim());
                }
            }
            // Throwing here guarantees that getPrimaryServerId always finds a first key.
            if (map.isEmpty()) {
                throw new MetaConfigurationException("No push server in " + META_PREFIX + "SERVERS: " + value);
            }
            servers = map;
        }
        return servers;
    }

    @Override
    public String getPermissionsPrefix() {
        // The prefix is the app's package name, the same package that PushBroadcastReceiver.send
        // limits its broadcasts to.
        return context.getPackageName();
    }

    @Override
    public synchronized Map<String, PushClient> getPushClients() {
        if (pushClients == null) {
            pushClients = new LinkedHashMap<>();
            pushClients.put(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE, new FcmPushClient(context));
            // The HCM client is keyed by its own getPns code, while FCM is keyed by the constant.
            if (getMeta().getBoolean(META_PREFIX + "HCM", false)) {
                PushClient hcm = new HcmPushClient(context);
                pushClients.put(hcm.getPns(), hcm);
            }
        }
        return pushClients;
    }

    /** The client of an unknown service is FCM's. */
    @Override
    public PushClient getPushClient(String pnsName) {
        PushClient client = getPushClients().get(pnsName);
        // Any name not in the map, null included, gets the FCM client, which is always present.
        return client != null ? client : getPushClients().get(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE);
    }

    @Override
    public List<String> getServerList() {
        // Returns a copy in declaration order, so callers can't change the cached map. A single
        // server yields a one-item list.
        return new ArrayList<>(getServers().keySet());
    }

    @Override
    public String getPrimaryServerId() {
        // The first id declared in SERVERS, following LinkedHashMap's insertion order.
        return getServers().keySet().iterator().next();
    }

    @Override
    public boolean isServerIdValid(@Nullable String serverId) {
        return serverId != null && getServers().containsKey(serverId);
    }

    @Override
    public String getServerId(@Nullable String serverCode) {
        // With servers main and backup, "backup" stays "backup", while null or "other" becomes
        // "main".
        return isServerIdValid(serverCode) ? serverCode : getPrimaryServerId();
    }

    @Override
    public String getServerUrlByCode(@Nullable String serverId) {
        return getServers().get(getServerId(serverId));
    }

    @Override
    @Nullable
    public String getProviderUid() {
        // The raw PROVIDER_UID value, possibly null, goes through ProviderUidUtils anew on each
        // call.
        return ProviderUidUtils.generateProviderUid(getMeta().getString(META_PREFIX + "PROVIDER_UID"));
    }

    @Override
    public boolean isEnableMessagesEnrichment() {
        return getMeta().getBoolean(META_PREFIX + "MESSAGES_ENRICHMENT", false);
    }

    @Override
    public boolean isUsingDefaultDeviceUID() {
        return getMeta().getBoolean(META_PREFIX + "DEFAULT_DEVICE_UID", true);
    }
}
