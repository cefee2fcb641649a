/*
 * Gives library code one access point to the local preference store and the remote push API.
 */
package com.elvevan.android.push_lite.repo.push;

import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PushRepo {

    PreferenceStore getLocalPreferences();

    LitePushApi getRemoteApi();
}
