/*
 * Wires the autopayment-creation screen's navigation requests to the app's shared navigators. Back
 * navigation goes through the NavController, which is held lazily and resolved only when pop runs.
 * Barcode scanning, contacts and the success screen are handed off to their own navigators. Only
 * the success screen gets extra data: a title read from resources plus the caller's
 * back-navigation target.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import androidx.navigation.NavController
import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.contacts.ContactsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import toothpick.Lazy

class LocalCreateProviderAutopaymentNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val codeScanNavigator: CodeScanNavigator,
    private val resourceReader: ResourceReader,
    private val contactsNavigator: ContactsNavigator,
    private val createAutopaymentSuccessNavigator: CreateAutopaymentSuccessNavigator,
) : LocalCreateProviderAutopaymentNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }

    override fun pushBarCodeScanScreen() {
        codeScanNavigator.pushBarCodeScanScreen()
    }

    override fun pushContactsScreen() {
        contactsNavigator.pushContactsScreen()
    }

    /**
     * The success screen gets a fixed resource title and no message, so only resultBackNavigation
     * varies between calls.
     */
    override fun pushSuccessScreen(resultBackNavigation: MoneyOperationResultBackNavigation) {
        createAutopaymentSuccessNavigator.pushCreateAutopaymentSuccessScreen(
            title = resourceReader.getString(R.string.create_provider_autopayment_success_title),
            message = null,
            resultBackNavigation = resultBackNavigation,
        )
    }
}
