/*
 * Implements payment scheme navigation. Most actions go straight to a feature navigator. Leaving
 * the screen and opening the QR scanner work on the NavController directly. That controller is
 * wrapped in toothpick's Lazy and fetched with get() only inside those two methods. Leaving also
 * reports an exit analytics event before navigating up.
 */
package com.zalsavel.feature.payments.scheme.presentation

import androidx.navigation.NavController
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.contacts.ContactsNavigator
import com.zalsavel.app.finelocation.FineLocationNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsEvent
import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsHandler
import javax.inject.Inject
import toothpick.Lazy

internal class LocalPaymentSchemeNavigatorImpl @Inject constructor(
    private val codeScanNavigator: CodeScanNavigator,
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
    private val analyticsHandler: PaymentSchemeAnalyticsHandler,
    private val fineLocationNavigator: FineLocationNavigator,
    private val contactsNavigator: ContactsNavigator,
    private val navController: Lazy<NavController>,
    private val serviceInfoNavigator: ServiceInfoNavigator
) : LocalPaymentSchemeNavigator {
    override fun pushBarCodeScanScreen() {
        codeScanNavigator.pushBarCodeScanScreen()
    }

    override fun pushFineLocationScreen(address: String, latitude: String, longitude: String) {
        fineLocationNavigator.pushFineLocationScreen(address, latitude, longitude)
    }

    override fun pushContactsScreen(phoneNumber: String?) {
        contactsNavigator.pushContactsScreen(phoneNumber)
    }

    override fun pop(title: String?) {
        // The exit event is sent before navigating up and carries the caller's title, which may be
        // null.
        analyticsHandler(PaymentSchemeAnalyticsEvent.ScreenExit(title))

        navController.get().navigateUp()
    }

    override fun pushQrCodeScanScreen() {
        // Passing false as the second argument keeps the code scan destination itself on the
        // stack. The call returns true only when that destination was already on the back stack
        // and everything above it was removed.
        val hasPopped = navController.get().popBackStack(
            R.id.codeScanFragment,
            false
        )

        // When no code scan destination is on the back stack, the current screen is left first and
        // a new QR scanner is pushed. The scanner therefore takes the place of this screen instead
        // of stacking on top of it.
        if (!hasPopped) {
            navController.get().navigateUp()
            codeScanNavigator.pushQrCodeScanScreen()
        }
    }

    override fun pushServiceInfoDialogScreen(info: ServiceInfo) {
        serviceInfoNavigator.pushServiceInfoScreen(info)
    }

    /**
     * The result screen is always opened for a signed-in client from this navigator.
     */
    override fun pushPaymentSuccessScreen(operationId: String, backNavigation: MoneyOperationResultBackNavigation) {
        // Only the operation id and back navigation come from the caller.
        moneyOperationResultNavigator.push(
            operationId = operationId,
            authenticated = true,
            backNavigation = backNavigation
        )
    }
}
