/*
 * Declares the navigation actions the profile feature can request, each named for the screen or
 * dialog it leads to, so profile code depends on this one contract instead of on the many
 * per-feature navigators that carry out the moves.
 */
package com.zalsavel.feature.profile.profile

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment

interface LocalProfileNavigator {

    fun pushAboutAppScreen()

    /**
     * The segment may be null; the implementation uses it to decide whether any screen opens at
     * all.
     */
    fun pushAdwantagesScreen(segment: ClientInfoSegment.Type?)

    /**
     * Exactly one outcome callback is expected per dialog; onCancel defaults to a no-op for
     * callers that ignore cancellation.
     */
    fun showFingerprintActivationDialog(
        pinHash: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onCancel: () -> Unit = {}
    )

    fun pushAuthScreen()

    fun pushChangeBackgroundScreen()

    fun pushChangeCredentialsScreen(superToken: String?)

    fun pushConfirmPinScreen()

    fun pushContractsScreen()

    fun pushCropAvatarScreen(imageUri: String, shouldDeleteImage: Boolean = false)

    fun pushGosuslugiRegistrationScreen()

    fun pushLoyaltyScreen(bankProductId: String, cardId: String)

    fun pushMyFamilyScreen()

    fun pushNotificationsScreen()

    fun pushPhoneAndEmailScreen()

    fun pushProductsScreen()

    fun pushReferenceListScreen()

    fun pushSbpScreen()

    fun pushStatusPlusScreen(url: String, title: String)

    fun pushSubscriptionsScreen()

    fun pushTariffsAndConditionsScreen()

    fun pushTravelPrivilegesScreen()
}
