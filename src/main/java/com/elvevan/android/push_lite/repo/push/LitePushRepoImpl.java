/*
 * Holds the remote push API and the local preference store passed in at construction and exposes
 * both through PushRepo, doing no work of its own.
 */
package com.elvevan.android.push_lite.repo.push;

import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LitePushRepoImpl implements PushRepo {

    /**
     * Both fields are final and returned as given, so every caller shares the same API and store
     * instances.
     */
    private final LitePushApi remoteApi;
    private final PreferenceStore preferenceStore;

    public LitePushRepoImpl(LitePushApi remoteApi,
                            PreferenceStore preferenceStore) {
        this.remoteApi = remoteApi;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public PreferenceStore getLocalPreferences() {
        return preferenceStore;
    }

    @Override
    public LitePushApi getRemoteApi() {
        return remoteApi;
    }
}
