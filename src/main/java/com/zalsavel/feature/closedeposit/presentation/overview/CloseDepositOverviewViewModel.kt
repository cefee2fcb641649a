/*
 * Drives a deposit-closing overview screen by loading the deposit and its closing info in two
 * independent subscriptions and folding both into one immutable CloseDepositOverviewViewState.
 * Every update replaces that state with a copy, and the public LiveData fields map the header,
 * currency switcher, loading status and detail rows out of it, each filtered by
 * distinctUntilChanged. Either response can arrive first, so the closing-info result is kept as a
 * builder lambda that can rebuild the rows once the deposit's closing date is known. The selected
 * currency position then picks which detail row sets the header texts.
 */
package com.zalsavel.feature.closedeposit.presentation.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CurrencySwitcherParamsUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.entity.DepositClosingDetailsUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.mapper.getDepositClosingDetailSubtitle
import com.zalsavel.feature.closedeposit.presentation.overview.mapper.getDepositClosingDetailTitle
import com.zalsavel.feature.closedeposit.presentation.overview.mapper.toCurrencySwitcherParamsUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.mapper.toUiEntity
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import org.joda.time.LocalDate
import timber.log.Timber
import javax.inject.Inject

class CloseDepositOverviewViewModel @Inject internal constructor(
    private val arguments: CloseDepositOverviewFragmentArgs,
    private val fetchDepositClosingInfo: FetchDepositClosingInfoInteractor,
    private val navigator: LocalCloseDepositNavigator,
    fetchDeposit: FetchDepositInteractor
) : BaseViewModel() {

    /**
     * Seeded with a full initial state, so the mapped LiveData below and the init block never read
     * a null value.
     */
    private val mutableState = MutableLiveData(createInitialState())

    private var state by mutableState.delegate()

    /**
     * Stays null until closing info has loaded; because the lambda reads state when it runs, a
     * later call picks up whatever closing date the deposit response has set by then.
     */
    private var buildClosingInfoDetails: (() -> List<DepositClosingDetailsUiEntity>)? = null

    val header: LiveData<Pair<Int?, Int>> = mutableState.map {
        it.titleRes to it.subtitleRes
    }.distinctUntilChanged()

    val currencySwitcherParams: LiveData<CurrencySwitcherParamsUiEntity?> = mutableState.map {
        it.currencySwitcherParams
    }.distinctUntilChanged()

    /**
     * Merges both fetch statuses with mergeWith into the one status the screen renders for the two
     * requests.
     */
    val lcenState: LiveData<LcenState<Unit>> = mutableState.map {
        it.fetchDepositState.mergeWith(
            it.fetchDepositClosingInfoState
        )
    }.distinctUntilChanged()

    val closingInfo: LiveData<List<DepositClosingDetailsUiEntity>> = mutableState.map {
        it.closingInfoDetails
    }.distinctUntilChanged()

    init {
        fetchDeposit.invoke<BaseDeposit>(arguments.productId, false).subscribe(
            { fetchDepositState ->
                state = state.copy(fetchDepositState = fetchDepositState.mapContentUnit())
                // Only a loaded deposit changes the other fields; loading or error emissions just
                // update fetchDepositState.
                if (fetchDepositState is LcenState.Content) {
                    applyDeposit(fetchDepositState.asContent())
                }
            },
            { Timber.e(it) }
        ).autoDispose()
        fetchClosingInfo()
    }

    private fun createInitialState() = CloseDepositOverviewViewState(
        lcenState = LcenState.None,
        depositClosingDate = null,
        isMultiDeposit = false,
        titleRes = null,
        subtitleRes = 0,
        currencySwitcherParams = null,
        closingInfoDetails = emptyList(),
        fetchDepositState = LcenState.None,
        fetchDepositClosingInfoState = LcenState.None
    )

    /**
     * Copies the multi-deposit flag, closing date and switcher params into state, passing the
     * current selected position so a repeated deposit emission keeps the user's currency choice.
     */
    private fun applyDeposit(deposit: BaseDeposit) {
        state = state.copy(
            isMultiDeposit = deposit is MultiDeposit,
            depositClosingDate = deposit.closingDate?.toLocalDate(),
            currencySwitcherParams = deposit.toCurrencySwitcherParamsUiEntity(
                state.currencySwitcherParams?.selectedCurrencyPosition
            )
        )
        // If closing info arrived first, rebuilds the rows now that the closing date is set and
        // refreshes the header; otherwise fetchClosingInfo does this when its result comes.
        buildClosingInfoDetails?.let {
            state = state.copy(closingInfoDetails = it())
            updateSelectedCurrencyDetails()
        }
    }

    private fun fetchClosingInfo() {
        fetchDepositClosingInfo(arguments.productId).subscribe(
            { fetchDepositClosingInfoState ->
                state = state.copy(
                    fetchDepositClosingInfoState = fetchDepositClosingInfoState.mapContentUnit()
                )
                if (fetchDepositClosingInfoState is LcenState.Content) {
                    val content = fetchDepositClosingInfoState.asContent()
                    buildClosingInfoDetails = {
                        content.map {
                            // Uses the closing date known at build time; rebuilt when the deposit
                            // response arrives.
                            it.details.toUiEntity(LocalDate.now(), state.depositClosingDate)
                        }
                    }
                    // Builds the rows at once with whatever closing date is already in state,
                    // which is null if the deposit has not loaded yet.
                    state = state.copy(closingInfoDetails = buildClosingInfoDetails!!())
                    updateSelectedCurrencyDetails()
                }
            },
            { Timber.e(it) }
        ).autoDispose()
    }

    /**
     * Sets the header from today and the closing date, using the row at the selected position or
     * index 0 when there are no switcher params, so the list must hold that index; the subtitle
     * flag is true only for a present revenue of exactly 0L, and a null revenue gives false.
     */
    private fun updateSelectedCurrencyDetails() {
        val position = state.currencySwitcherParams?.selectedCurrencyPosition
        val today = LocalDate.now()
        val closingInfo = state.closingInfoDetails[position ?: 0]
        state = state.copy(
            titleRes = getDepositClosingDetailTitle(today, state.depositClosingDate),
            subtitleRes = getDepositClosingDetailSubtitle(
                today,
                state.depositClosingDate,
                closingInfo.receivedRevenue?.amount == 0L
            )
        )
    }

    /**
     * Sends the multi-deposit flag known so far, which is still false if the deposit has not
     * loaded.
     */
    fun onClosingConfirmed() {
        navigator.pushCloseDepositConfirmationScreen(arguments.productId, state.isMultiDeposit)
    }

    fun onCurrencySelectedPositionChanged(position: Int) {
        // Ignored while there are no switcher params; the header is refreshed only once rows
        // exist, because updateSelectedCurrencyDetails indexes into them.
        state.currencySwitcherParams?.let {
            state = state.copy(
                currencySwitcherParams = it.copy(selectedCurrencyPosition = position)
            )
            if (state.closingInfoDetails.isNotEmpty()) {
                updateSelectedCurrencyDetails()
            }
        }
    }
}
