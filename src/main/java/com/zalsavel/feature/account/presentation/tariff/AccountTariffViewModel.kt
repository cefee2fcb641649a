/*
 * Loads one account for the bank product id passed in the navigation args and publishes it as the
 * tariff screen state. The whole screen state lives in one AccountTariffViewState inside
 * stateData. Three public LiveData streams are derived from it, each mapped to one field and
 * filtered with distinctUntilChanged, so observers are notified only when that particular field
 * changes. Loading starts in init through the last-account interactor, and retryRequested reloads
 * through the new-account interactor.
 */
package com.zalsavel.feature.account.presentation.tariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.account.domain.GetLastAccountInteractor
import com.zalsavel.feature.account.domain.GetNewAccountInteractor
import com.zalsavel.feature.account.presentation.entity.AccountInfoItemUIEntity
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import javax.inject.Inject
import timber.log.Timber

class AccountTariffViewModel @Inject constructor(
    private val args: AccountTariffFragmentArgs,
    private val getLastAccountInteractor: GetLastAccountInteractor,
    private val getNewAccountInteractor: GetNewAccountInteractor
) : BaseViewModel() {

    /**
     * The initial value is the main design, LcenState.None and an empty list, so observers receive
     * a full state before any load result arrives.
     */
    private val stateData = MutableLiveData(getInitialState())

    val design: LiveData<BankProductDesign> =
        stateData.map { it.design }.distinctUntilChanged()

    val lcenState: LiveData<LcenState<Unit>> =
        stateData.map { it.lcenState }.distinctUntilChanged()

    val infoItems: LiveData<List<AccountInfoItemUIEntity>> =
        stateData.map { it.infoItems }.distinctUntilChanged()

    private var state by stateData.delegate()

    init {
        loadAccount()
    }

    /**
     * A forced refresh uses the new-account interactor, and the default path uses the last-account
     * interactor; both take the same product id.
     */
    private fun loadAccount(isForcedRefresh: Boolean = false) {
        (if (isForcedRefresh) getNewAccountInteractor.invoke(args.bankProductId)
        else getLastAccountInteractor.invoke(args.bankProductId))
            .subscribe({
                // Every emission overwrites lcenState with a Unit-mapped copy, so loading and
                // error states reach the UI, while infoItems keep their previous value.
                state = state.copy(lcenState = it.mapContentUnit())
                // Only content rebuilds infoItems, so items from an earlier load stay visible
                // during a retry.
                if (it is LcenState.Content) {
                    updateInfoItems(it.value)
                }
            }, {
                // Stream errors are only logged and leave the state unchanged.
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun getInitialState() = AccountTariffViewState(
        design = BankProductDesignFactory.getMainDesign(),
        lcenState = LcenState.None,
        infoItems = listOf()
    )

    private fun updateInfoItems(account: Account) {
        state = state.copy(
            infoItems = account.infoAboutProduct.map {
                AccountInfoItemUIEntity(
                    titleRes = it.titleRes,
                    value = it.value
                )
            }
        )
    }

    fun retryRequested() {
        loadAccount(isForcedRefresh = true)
    }
}
