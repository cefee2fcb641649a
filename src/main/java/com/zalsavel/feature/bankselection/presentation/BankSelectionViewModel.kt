/*
 * Drives a bank-picker screen. On creation it combines the bank list stream with the client's bank
 * dictionary for the given phone, orders the banks, and publishes an immutable view state through
 * LiveData. Every change goes through setState, which swaps in a whole new state copy, so search,
 * expand and load results each rebuild their lists from allBanks. Choosing a bank stores it
 * through the setter interactor, reports analytics for external transfers, then pops back.
 */
package com.zalsavel.feature.bankselection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transfers.phone.SbpClientBanksDictionary
import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsEvent
import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsHandler
import com.zalsavel.feature.bankselection.domain.FetchBanksInteractor
import com.zalsavel.feature.bankselection.domain.GetClientBanksInteractor
import com.zalsavel.feature.bankselection.domain.SetSelectedBankInteractor
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpType
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.extensions.modifyIf
import io.reactivex.Observable
import javax.inject.Inject

class BankSelectionViewModel @Inject constructor(
    private val args: BankSelectionFragmentArgs,
    private val getBanks: FetchBanksInteractor,
    private val setSelectedBank: SetSelectedBankInteractor,
    private val navigator: LocalBankSelectionNavigator,
    private val getClientBanks: GetClientBanksInteractor,
    private val transferByPhoneAnalyticsHandler: BankSelectionAnalyticsHandler
) : BaseViewModel() {

    /**
     * The first state is empty with accessState None, so observers see a blank screen until the
     * combined load emits or fails.
     */
    private val stateLiveData = MutableLiveData(createEmptyState())
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Reads and writes of state go through the LiveData delegate, so each assignment is published
     * to observers.
     */
    private var state by stateDelegate

    /**
     * These values are taken once from the navigation args, so a retry loads with the same type
     * and ids.
     */
    private val sbpType = args.type
    private val selectedBankId = args.selectedBank
    private val favoriteBankId = args.favoriteBank
    private val isAnyBankAvailable = args.isAnyBankAvailable

    /**
     * Loading starts here, so it runs once per ViewModel instance without the view asking for it.
     */
    init {
        loadBanks(sbpType)
    }

    private fun createEmptyState(): BankSelectionViewState = BankSelectionViewState(
        allBanks = listOf(),
        displayedBanks = listOf(),
        searchString = null,
        selected = null,
        favorite = null,
        accessState = LcenState.None,
        clientBanks = mapOf(),
        banksCollapsed = false,
        isAnyBankAvailable = args.isAnyBankAvailable
    )

    /**
     * Matching is a case-insensitive substring test on the name, so "bank" matches "SomeBank". The
     * UNSPECIFIED entry always stays visible. Search runs over allBanks, so it can also show banks
     * that the collapsed view hides.
     */
    private fun filterBanks(searchString: String) {
        val filtered = state.allBanks.filter {
            it == BeneficiaryBank.UNSPECIFIED || it.name.contains(searchString, true)
        }

        setState { state.copy(displayedBanks = filtered) }
    }

    // When client banks are known, keeps only them plus the favorite, Otkritie and "any bank" entries
    private fun excludeClientBanks(allBanks: List<BeneficiaryBank>, clientBanks: Map<String, String>) =
        allBanks.modifyIf(clientBanks.isNotEmpty()) {
            filter {
                // A bank passes if it is in the dictionary or is the favorite. Any other bank
                // passes only if it has the Otkritie or UNSPECIFIED id.
                val isIncluded = if (!clientBanks.containsKey(it.id) && it.id != favoriteBankId) {
                    it.id == BeneficiaryBank.OTKRITIE.id || it.id == BeneficiaryBank.UNSPECIFIED.id
                } else true
                isIncluded
            }
        }

    /**
     * A bank state without content falls back to an empty list, while accessState carries the
     * status to the view. The view starts collapsed whenever the dictionary is non-empty. selected
     * and favorite are looked up in the unarranged list, so they lack sbpClientName.
     */
    private fun onBanksLoaded(banksWithClients: Pair<LcenState<List<BeneficiaryBank>>, SbpClientBanksDictionary>) {
        val (banksState, clientBanks) = banksWithClients
        val banks = banksState.asContentOrNull() ?: listOf()

        val arrangedBanks = arrangeBanks(banks, clientBanks)

        val newState = state.copy(
            allBanks = arrangedBanks,
            displayedBanks = excludeClientBanks(arrangedBanks, clientBanks),
            selected = banks.firstOrNull { it.id == selectedBankId },
            favorite = banks.firstOrNull { it.id == favoriteBankId },
            accessState = banksState.mapContentUnit(),
            clientBanks = clientBanks,
            banksCollapsed = clientBanks.isNotEmpty()
        )

        setState { newState }
    }

    private fun onLoadError(error: Throwable) {
        setState { state.copy(accessState = LcenState.Error(error)) }
    }

    /**
     * Produces this order: Otkritie (unless args hide it), then the favorite, then the other banks
     * in input order, then UNSPECIFIED if allowed. For example, input [A, Otkritie, F, B] with
     * favorite F gives [Otkritie, F, A, B, UNSPECIFIED].
     */
    private fun arrangeBanks(
        banks: List<BeneficiaryBank>,
        clientBanks: SbpClientBanksDictionary
    ): List<BeneficiaryBank> {
        val otkritie = banks.firstOrNull { it.id == BeneficiaryBank.OTKRITIE.id }
        val favorite = banks.firstOrNull { it.id == favoriteBankId }

        // Otkritie and the favorite are removed before being prepended, so neither appears twice.
        val arrangedBanks = (otkritie?.let { banks - it } ?: banks)
            .let { if (favorite != null) it - favorite else it }
            .map { it.copy(sbpClientName = clientBanks[it.id]) }

        val list = mutableListOf<BeneficiaryBank>()
        // Otkritie was already removed from the rest above, so hiding it here drops it from the
        // list entirely.
        if (!args.hideOtkritieOption) {
            list.addIfNotNull(otkritie)
        }
        list.addIfNotNull(favorite?.copy(sbpClientName = clientBanks[favoriteBankId]))
        list.addAll(arrangedBanks)

        if (isAnyBankAvailable)
            list.add(BeneficiaryBank.UNSPECIFIED)

        return list
    }

    /**
     * combineLatest waits until both sources have emitted, then rebuilds the state on every later
     * value from either one. An error from either source goes to onLoadError.
     */
    private fun loadBanks(type: SbpType) {
        val singleBanks = getBanks(type)
        val singleClients = getClientBanks(args.phone)

        Observable.combineLatest(singleBanks, singleClients, zipToPair())
            .subscribe(::onBanksLoaded, ::onLoadError)
            .autoDispose()
    }

    /**
     * The block reads the current state each time, so back-to-back calls build on each other's
     * results.
     */
    private fun setState(block: BankSelectionViewState.() -> BankSelectionViewState) {
        state = state.block()
    }

    fun bankSelectRequested(bank: BeneficiaryBank) {
        // Analytics are sent only for EXTERNAL transfers and include the search text in effect
        // when the bank was chosen.
        if (args.type == SbpType.EXTERNAL) {
            transferByPhoneAnalyticsHandler.invoke(BankSelectionAnalyticsEvent.BankChosen(state.searchString, bank.name))
        }

        setSelectedBank(bank)
        navigator.pop()
    }

    fun getLiveState(): LiveData<BankSelectionViewState> = stateLiveData

    fun onSearchChanged(searchString: String) {
        setState { copy(searchString = searchString) }
        filterBanks(searchString)
    }

    fun retryRequested() {
        loadBanks(sbpType)
    }

    /**
     * Expands the collapsed list. Take allBanks [O, F, A, B, U] with only A in the dictionary. The
     * kept banks without O and F are [A, U], and the leftovers are [B]. The result is [O, F, A, U,
     * B].
     */
    fun toggleAllBanks() {
        val otkritie = state.allBanks.firstOrNull { it.id == BeneficiaryBank.OTKRITIE.id }
        val favorite = state.favorite
            ?.copy(sbpClientName = state.clientBanks[favoriteBankId])
        val displayedBanks = excludeClientBanks(state.allBanks, state.clientBanks)
            .filter { it.id != otkritie?.id && it.id != favorite?.id }

        val commonBanks = state.allBanks
            .filter { it.id != otkritie?.id && it.id != favorite?.id }
        // List subtraction keeps the leftovers in allBanks order.
        val otherBanks = commonBanks - displayedBanks

        setState {
            copy(
                displayedBanks = mutableListOf<BeneficiaryBank>().apply {
                    addIfNotNull(otkritie)
                    addIfNotNull(favorite)
                    addAll(displayedBanks)
                    addAll(otherBanks)
                },
                banksCollapsed = false
            )
        }
    }
}
