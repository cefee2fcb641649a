/*
 * Declares deeplink handling: saving a link from a Uri or a local key, and building a URL from a
 * push Bundle. It also exposes the current route and the authorized-zone flag as streams.
 */
package com.zalsavel.feature.api.deeplink

import android.net.Uri
import android.os.Bundle

import com.zalsavel.domain.entity.deeplink.DeeplinkRoute

import io.reactivex.Observable

interface DeeplinkFeature {
    fun subscribeForAppsflyerDeeplinks()
    fun getDeeplinkLive(): Observable<out DeeplinkRoute>
    fun isAuthorizedZoneLive(): Observable<Boolean>
    fun clearDeeplink()

    /**
     * Both save methods report success as a Boolean.
     */
    fun saveDeeplink(uri: Uri): Boolean
    /**
     * Returns null when no URL is built from the bundle.
     */
    fun createDeeplinkUrlFromPushBundle(bundle: Bundle): String?
    fun setAuthorizedZone(isAuthorizedZone: Boolean)
    fun saveLocalDeeplink(key: String): Boolean
}
