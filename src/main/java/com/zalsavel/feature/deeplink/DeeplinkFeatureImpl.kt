/*
 * Exposes the deeplink feature by forwarding most calls unchanged to one interactor each; only the
 * AppsFlyer subscription is set up here directly. Callers mark whether the app is in the
 * authorized zone, save incoming Uri or local key deeplinks, observe routes through
 * getDeeplinkLive and clear the stored deeplink. subscribeForAppsflyerDeeplinks must initialize
 * the controller before its AppsFlyer instance is configured and subscribed.
 */
package com.zalsavel.feature.deeplink

import android.net.Uri
import android.os.Bundle
import com.appsflyer.deeplink.DeepLinkListener
import com.zalsavel.domain.entity.deeplink.DeeplinkRoute
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.appsflyer.api.AppsFlyerController
import com.zalsavel.feature.deeplink.domain.ClearDeeplinkInteractor
import com.zalsavel.feature.deeplink.domain.CreateDeeplinkUrlFromPushBundleInteractor
import com.zalsavel.feature.deeplink.domain.HandleDeeplinkLiveInteractor
import com.zalsavel.feature.deeplink.domain.IsDeeplinkAuthorizedZoneLiveInteractor
import com.zalsavel.feature.deeplink.domain.SaveDeeplinkInteractor
import com.zalsavel.feature.deeplink.domain.SaveLocalDeeplinkInteractor
import com.zalsavel.feature.deeplink.domain.SetDeeplinkAuthorizedZoneInteractor
import io.reactivex.Observable
import javax.inject.Inject

class DeeplinkFeatureImpl @Inject constructor(
    private val setDeeplinkAuthorizedZoneInteractor: SetDeeplinkAuthorizedZoneInteractor,
    private val isDeeplinkAuthorizedZoneLiveInteractor: IsDeeplinkAuthorizedZoneLiveInteractor,
    private val clearDeeplinkInteractor: ClearDeeplinkInteractor,
    private val handleDeeplinkLiveInteractor: HandleDeeplinkLiveInteractor,
    private val saveDeeplinkInteractor: SaveDeeplinkInteractor,
    private val saveLocalDeeplinkInteractor: SaveLocalDeeplinkInteractor,
    private val createDeeplinkUrlFromPushBundleInteractor: CreateDeeplinkUrlFromPushBundleInteractor,
    private val deepLinkListener: DeepLinkListener,
    private val appsFlyerController: AppsFlyerController
) : DeeplinkFeature {

    override fun setAuthorizedZone(isAuthorizedZone: Boolean) =
        setDeeplinkAuthorizedZoneInteractor(isAuthorizedZone)

    override fun isAuthorizedZoneLive(): Observable<Boolean> =
        isDeeplinkAuthorizedZoneLiveInteractor()

    override fun clearDeeplink() = clearDeeplinkInteractor()

    override fun getDeeplinkLive(): Observable<out DeeplinkRoute> =
        handleDeeplinkLiveInteractor()

    /**
     * Returns the interactor's Boolean result unchanged; what true or false means is decided by
     * SaveDeeplinkInteractor.
     */
    override fun saveDeeplink(uri: Uri): Boolean =
        saveDeeplinkInteractor(uri)

    override fun saveLocalDeeplink(key: String) =
        saveLocalDeeplinkInteractor(key)

    /**
     * Steps run in a fixed order: initialize the controller, read its AppsFlyer instance, register
     * the custom OneLink domains, then pass deepLinkListener to subscribeForDeepLink.
     */
    override fun subscribeForAppsflyerDeeplinks() {
        appsFlyerController.initialize()
        val appsFlyer = appsFlyerController.appsFlyer
        appsFlyer.setOneLinkCustomDomain("click.company.example", "links.company.example")
        appsFlyer.subscribeForDeepLink(deepLinkListener)
    }

    /**
     * Builds a deeplink URL from a push notification's extras Bundle by delegating to the
     * interactor, returning whatever it produces.
     */
    override fun createDeeplinkUrlFromPushBundle(bundle: Bundle) =
        createDeeplinkUrlFromPushBundleInteractor.invoke(bundle)
}
