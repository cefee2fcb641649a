/*
 * Implements the create-template navigation by handing each action to a feature-level navigator.
 * The exception is pop, which goes up through the NavController. The controller arrives wrapped in
 * a Toothpick Lazy and is obtained only when pop runs, not when this class is constructed.
 * Back-navigation values are passed through untouched, and the only value read here is the success
 * title from string resources.
 */
package com.zalsavel.feature.templates.create.presentation

import androidx.navigation.NavController

import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.contacts.ContactsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.templates.TemplatesNavigator
import com.zalsavel.feature.templates.R
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

import toothpick.Lazy

class LocalCreateTemplateNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val codeScanNavigator: CodeScanNavigator,
    private val templatesNavigator: TemplatesNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val createAutopaymentSuccessNavigator: CreateAutopaymentSuccessNavigator,
    private val resourceReader: ResourceReader,
    private val contactsNavigator: ContactsNavigator
) : LocalCreateTemplateNavigator {

    override fun pop() {
        // The Boolean returned by navigateUp is discarded, so the caller cannot tell whether
        // anything was popped.
        navController.get().navigateUp()
    }

    override fun pushPaymentSchemeScreen(backNavigation: MoneyOperationResultBackNavigation) {
        // Opens the scheme screen not scannable and with no template id. The caller's
        // back navigation is forwarded unchanged.
        paymentsNavigator.pushPaymentSchemeScreen(
            scannable = false,
            templateId = null,
            backNavigation = backNavigation
        )
    }

    override fun pushTemplatesScreen(backNavigation: MoneyOperationResultBackNavigation) {
        // Delegates directly, with no extra arguments besides the back navigation.
        templatesNavigator.push(backNavigation)
    }

    override fun pushCreateAutopaymentSuccess(backNavigation: MoneyOperationResultBackNavigation) {
        // The success title is read from this module's strings. No message is passed and the
        // screen is not a promo.
        createAutopaymentSuccessNavigator.pushCreateAutopaymentSuccessScreen(
            title = resourceReader.getString(R.string.create_template_create_autopayment_success_title),
            message = null,
            isPromo = false,
            resultBackNavigation = backNavigation
        )
    }

    override fun pushContactsScreen() {
        // Takes no arguments and returns nothing, so any chosen contact must reach the flow by
        // some other route.
        contactsNavigator.pushContactsScreen()
    }

    override fun pushBarCodeScanScreen() {
        // Takes no arguments and returns nothing here, so the scan result must reach the flow by
        // some other route.
        codeScanNavigator.pushBarCodeScanScreen()
    }
}
