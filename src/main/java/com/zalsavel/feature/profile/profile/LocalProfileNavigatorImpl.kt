/*
 * Carries out the profile feature's navigation contract by forwarding each request to the feature
 * navigator that owns the destination. The class holds no state of its own beyond the injected
 * navigators, the host activity and a lazily resolved NavController. Most methods are one-line
 * delegations, sometimes under a different method name. Three do more: the advantages route
 * filters by client segment, the loyalty route adds a fixed departure marker, and the reference
 * list route navigates through the NavController directly.
 */
package com.zalsavel.feature.profile.profile

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.aboutapp.AboutAppNavigator
import com.zalsavel.app.allprivacyproducts.AllPrivacyProductsNavigator
import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.avatar.AvatarNavigator
import com.zalsavel.app.changebackground.ChangeBackgroundNavigator
import com.zalsavel.app.confirmpin.ConfirmPinNavigator
import com.zalsavel.app.contract.ContractListNavigator
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator
import com.zalsavel.app.fingerprint.FingerprintNavigator
import com.zalsavel.app.gosuslugi.GosuslugiNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.myfamily.MyFamilyNavigator
import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator
import com.zalsavel.app.sbp.SbpSetupNavigator
import com.zalsavel.app.session.ChangePinNavigator
import com.zalsavel.app.smsinfo.SmsInfoNavigator
import com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator
import com.zalsavel.app.user.PhoneAndEmailNavigator
import com.zalsavel.app.user.TariffsAndConditionsNavigator
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.profile.profile.presentation.ProfileFragmentDirections
import toothpick.Lazy
import javax.inject.Inject

/**
 * Built by injection; the NavController arrives wrapped in a Toothpick Lazy, so it is not resolved
 * when this object is built but only on the first get() in pushReferenceListScreen.
 */
class LocalProfileNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val fingerprintNavigator: FingerprintNavigator,
    private val smsInfoNavigator: SmsInfoNavigator,
    private val subscriptionsNavigator: SubscriptionsNavigator,
    private val aboutAppNavigator: AboutAppNavigator,
    private val authorizationNavigator: AuthorizationNavigator,
    private val avatarNavigator: AvatarNavigator,
    private val tariffsAndConditionsNavigator: TariffsAndConditionsNavigator,
    private val phoneAndEmailNavigator: PhoneAndEmailNavigator,
    private val premiumAdvantagesNavigator: PremiumAdvantagesNavigator,
    private val sbpSetupNavigator: SbpSetupNavigator,
    private val changeBackgroundNavigator: ChangeBackgroundNavigator,
    private val confirmPinNavigator: ConfirmPinNavigator,
    private val allPrivacyProductsNavigator: AllPrivacyProductsNavigator,
    private val changePinNavigator: ChangePinNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val contractListNavigator: ContractListNavigator,
    private val navController: Lazy<NavController>,
    private val travelPrivilegesNavigator: TravelPrivilegesNavigator,
    private val gosuslugiNavigator: GosuslugiNavigator,
    private val myFamilyNavigator: MyFamilyNavigator,
    private val webViewNavigator: WebViewNavigator
) : LocalProfileNavigator {

    override fun pushAboutAppScreen() {
        aboutAppNavigator.pushAboutAppScreen()
    }

    override fun pushAuthScreen() {
        authorizationNavigator.pushAuthorizationScreen()
    }

    /**
     * Only the five premium-family segments lead anywhere, and all of them open the same screen
     * with isPremiumStatus = true; for example PRIVATE opens it, while a null or unlisted segment
     * navigates nowhere.
     */
    override fun pushAdwantagesScreen(segment: ClientInfoSegment.Type?) {
        when (segment) {
            ClientInfoSegment.Type.PREMIUM,
            ClientInfoSegment.Type.PREMIUM_UP,
            ClientInfoSegment.Type.LIGHT_PREMIUM,
            ClientInfoSegment.Type.PRIVATE,
            ClientInfoSegment.Type.LIGHT_PRIVATE -> premiumAdvantagesNavigator.pushPremiumAdvantagesScreen(isPremiumStatus = true)
            else -> return
        }
    }

    override fun pushChangeBackgroundScreen() {
        changeBackgroundNavigator.pushChangeBackgroundScreen()
    }

    /**
     * Credential changes go through the PIN-change flow; a null superToken is passed on as-is.
     */
    override fun pushChangeCredentialsScreen(superToken: String?) {
        changePinNavigator.pushChangePinScreen(superToken)
    }

    override fun pushConfirmPinScreen() {
        confirmPinNavigator.pushConfirmPinScreen()
    }

    override fun pushContractsScreen() {
        contractListNavigator.pushContractListScreen()
    }

    /**
     * The default for shouldDeleteImage comes from the interface declaration, since Kotlin
     * overrides cannot restate defaults; both values are forwarded unchanged.
     */
    override fun pushCropAvatarScreen(imageUri: String, shouldDeleteImage: Boolean) {
        avatarNavigator.pushCropAvatarScreen(imageUri, shouldDeleteImage)
    }

    override fun pushGosuslugiRegistrationScreen() {
        gosuslugiNavigator.pushGosuslugiRegistrationScreen()
    }

    /**
     * Tags the loyalty screen with PROFILE as its departure screen, so that screen can tell it was
     * opened from the profile.
     */
    override fun pushLoyaltyScreen(bankProductId: String, cardId: String) {
        internalTransferNavigator.pushLoyaltyScreen(
            bankProductId = bankProductId,
            cardId = cardId,
            departureScreen = LoyaltyDepartureScreen.PROFILE
        )
    }

    override fun pushMyFamilyScreen() {
        myFamilyNavigator.pushMyFamilyScreen()
    }

    /**
     * Notification settings are served by the SMS-info navigator's screen covering all cards, not
     * by a profile-specific screen.
     */
    override fun pushNotificationsScreen() {
        smsInfoNavigator.pushAllCardsNotificationsScreen()
    }

    override fun pushPhoneAndEmailScreen() {
        phoneAndEmailNavigator.pushPhoneAndEmailScreen()
    }

    override fun pushProductsScreen() {
        allPrivacyProductsNavigator.pushAllPrivacyProductsScreen()
    }

    /**
     * Unlike the other routes, this one uses the generated ProfileFragmentDirections action, which
     * NavController resolves against the current destination, so it expects the profile fragment
     * to be current when called.
     */
    override fun pushReferenceListScreen() {
        navController.get().navigate(ProfileFragmentDirections.pushProfileReferenceListFragment())
    }

    override fun pushSbpScreen() {
        sbpSetupNavigator.pushSbpSetupNavigator()
    }

    /**
     * The Status Plus page is shown as a generic web view with the caller's url and title.
     */
    override fun pushStatusPlusScreen(url: String, title: String) {
        webViewNavigator.pushWebViewScreen(url, title)
    }

    override fun pushSubscriptionsScreen() {
        subscriptionsNavigator.pushSubscriptionsScreen()
    }

    override fun pushTariffsAndConditionsScreen() {
        tariffsAndConditionsNavigator.pushTariffsAndConditionsScreen()
    }

    override fun pushTravelPrivilegesScreen() {
        travelPrivilegesNavigator.pushTravelPrivilegesScreen()
    }

    /**
     * The onCancel default also comes from the interface, so callers that pass only onSuccess and
     * onError get a no-op cancel.
     */
    override fun showFingerprintActivationDialog(
        pinHash: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onCancel: () -> Unit
    ) {
        // The host activity is passed as the first argument, and all callbacks are forwarded
        // unchanged, so their outcome handling is decided by the caller.
        fingerprintNavigator.showActivationDialog(
            activity,
            pinHash = pinHash,
            onSuccess = onSuccess,
            onError = onError,
            onCancel = onCancel
        )
    }
}
