/*
 * Implements the navigator by handing each screen push to a feature navigator, popping through the
 * NavController, and sharing through a system chooser started from the activity.
 */
package com.zalsavel.feature.transferbyphone.presentation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.bankselection.BankSelectionNavigator
import com.zalsavel.app.contacts.ContactsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import javax.inject.Inject
import toothpick.Lazy

internal class LocalTransferByPhoneNavigatorImpl @Inject constructor(
    private val bankSelectionNavigator: BankSelectionNavigator,
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
    private val navController: Lazy<NavController>,
    private val activity: FragmentActivity,
    private val contactsNavigator: ContactsNavigator,
    private val serviceInfoNavigator: ServiceInfoNavigator
) : LocalTransferByPhoneNavigator {

    /**
     * navigateUp moves up the NavController hierarchy; its Boolean result is ignored.
     */
    override fun pop() {
        navController.get().navigateUp()
    }

    /**
     * Sends infoUrl as plain text through ACTION_SEND; createChooser lets the user pick the
     * receiving app and shows description as the chooser title.
     */
    override fun shareSberSbpInfo(infoUrl: String, description: String) = activity.startActivity(
        Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, infoUrl)
            type = "text/plain"
        }, description))

    override fun pushContactsScreen(phoneNumber: String?) {
        contactsNavigator.pushContactsScreen(phoneNumber)
    }

    /**
     * Arguments pass through unchanged and in the same order to the bank selection navigator.
     */
    override fun pushExternalBankSelectionScreen(
        selectedBank: String?,
        favoriteBank: String?,
        isAnyBankAvailable: Boolean,
        phone: String,
        hideOtkritieOption: Boolean
    ) = bankSelectionNavigator.pushExternalBankSelectionScreen(
        selectedBank,
        favoriteBank,
        isAnyBankAvailable,
        phone,
        hideOtkritieOption
    )

    override fun pushServiceInfoScreen(info: ServiceInfo) {
        serviceInfoNavigator.pushServiceInfoScreen(info)
    }

    /**
     * Always passes authenticated = true; callers only choose the operation id and where back
     * navigation leads.
     */
    override fun pushTransferResultScreen(
        operationId: String,
        backNavigation: MoneyOperationResultBackNavigation
    ) = moneyOperationResultNavigator.push(
        operationId = operationId,
        authenticated = true,
        backNavigation = backNavigation
    )
}
