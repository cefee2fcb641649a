/*
 * Specialises the shared close-account view model for a current account. It passes its
 * dependencies to CloseAccountViewModel together with AccountClosingType.ACCOUNT. It supplies its
 * own data loading through FetchAccountsInteractor.
 */
package com.zalsavel.feature.closeaccount.presentation.account

import com.zalsavel.feature.closeaccount.domain.AccountClosingType
import com.zalsavel.feature.closeaccount.domain.CloseAccountInteractor
import com.zalsavel.feature.closeaccount.domain.FetchAccountsInteractor
import com.zalsavel.feature.closeaccount.domain.GetAccountDestinationsInteractor
import com.zalsavel.feature.closeaccount.domain.GetBankProductInteractor
import com.zalsavel.feature.closeaccount.presentation.CloseAccountViewModel
import com.zalsavel.feature.closeaccount.presentation.LocalCloseAccountNavigator
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import javax.inject.Inject

class CloseCurrentAccountViewModel @Inject constructor(
    private val fetchAccounts: FetchAccountsInteractor,
    bankProductId: String,
    closeAccount: CloseAccountInteractor,
    requestAccountDestinations: GetAccountDestinationsInteractor,
    requestBankProduct: GetBankProductInteractor,
    navigator: LocalCloseAccountNavigator,
    private val resourceReader: ResourceReader
) : CloseAccountViewModel(
    bankProductId,
    closeAccount,
    requestAccountDestinations,
    requestBankProduct,
    navigator,
    resourceReader,
    AccountClosingType.ACCOUNT
) {

    /**
     * The interactor's Completable is returned as is, with no scheduling or error handling added
     * here.
     */
    override fun fetchData(): Completable = fetchAccounts()

    /**
     * Sends no closing analytics for this account type.
     */
    override fun sendCloseAccountAnalytics() {
    }
}
