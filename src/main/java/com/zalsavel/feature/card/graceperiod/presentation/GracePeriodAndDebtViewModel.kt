/*
 * Shows a card's grace-period or debt breakdown from two streams keyed by args.productId: card
 * details with optional credit details, and a separate credit-details status. Both handlers copy
 * one GracePeriodAndDebtViewState held in stateLiveData, and entities and cardTheme are
 * projections of it. Only the card stream builds the list, while the credit stream can only switch
 * it to Loading or Error. headRequested toggles a row in the current list, and retryRequested
 * resubscribes only the credit stream.
 */
package com.zalsavel.feature.card.graceperiod.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.graceperiod.domain.GetCreditDetailsInteractor
import com.zalsavel.feature.card.graceperiod.domain.GetGracePeriodInfoInteractor
import com.zalsavel.feature.card.graceperiod.presentation.list.GracePeriodAndDebtUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.mapper.toCardUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class GracePeriodAndDebtViewModel @Inject constructor(
    getCardDetail: GetGracePeriodInfoInteractor,
    private val resourceReader: ResourceReader,
    private val args: GracePeriodAndDebtFragmentArgs,
    private val getCreditDetails: GetCreditDetailsInteractor
) : BaseViewModel() {

    val entities: LiveData<LcenState<List<GracePeriodAndDebtUiEntity>>>
    val cardTheme: LiveData<CardThemeUiEntity?>

    /**
     * Declared before init so the mapping there reads an initialized LiveData; it starts with no
     * theme and a Loading list.
     */
    private val stateLiveData = MutableLiveData(initialState())
    private var state by stateLiveData.delegate()

    init {
        // distinctUntilChanged keeps a row toggle from re-notifying cardTheme observers, since the
        // theme stays equal.
        entities = stateLiveData.map { it.entities }.distinctUntilChanged()
        cardTheme = stateLiveData.map { it.cardThemeUiEntity }.distinctUntilChanged()
        getCardDetail.invoke(args.productId)
            .subscribe(
                { handleCardState(it) },
                { handleCardError(it) }
            ).autoDispose()

        subscribeCreditDetails()
    }

    private fun handleCardState(cardState: LcenState<Pair<Card, Optional<CreditCardDetails>>>) {
        // Loading from the card stream is ignored, leaving whatever the credit stream last set.
        when (cardState) {
            is LcenState.Content -> {
                // The list is only built once the credit details are available
                cardState.value.second.toNullable()?.let { creditDetails ->
                    state = state.copy(
                        cardThemeUiEntity = cardState.value.first.toCardUiEntity().theme,
                        entities = uiMapper(
                            card = cardState.value.first,
                            isDebt = args.isDebt,
                            details = creditDetails,
                            resourceReader = resourceReader
                        )
                    )
                }
            }
            is LcenState.Error -> {
                state = state.copy(entities = LcenState.Error(cardState.value))
            }
            else -> Unit
        }
    }

    /**
     * A failing card stream lands here and sets the same error list as the Error branch.
     */
    private fun handleCardError(e: Throwable) {
        state = state.copy(entities = LcenState.Error(e))
    }

    private fun subscribeCreditDetails() {
        getCreditDetails.invoke(args.productId)
            .subscribe(
                { handleCreditState(it) },
                { handleCreditError(it) }
            ).autoDispose()
    }

    private fun initialState() = GracePeriodAndDebtViewState(
        cardThemeUiEntity = null,
        entities = LcenState.Loading
    )

    /**
     * Content is ignored here, so this stream never fills the list; a Loading emitted after the
     * card content has arrived replaces the list with Loading.
     */
    private fun handleCreditState(creditState: LcenState<Any>) {
        when (creditState) {
            LcenState.Loading -> {
                state = state.copy(entities = LcenState.Loading)
            }
            is LcenState.Error -> {
                state = state.copy(entities = LcenState.Error(creditState.value))
            }
            else -> Unit
        }
    }

    private fun handleCreditError(throwable: Throwable) {
        state = state.copy(entities = LcenState.Error(throwable))
    }

    fun headRequested(id: String) {
        // cardThemeUiEntity is carried over unchanged by copy.
        state = state.copy(entities = state.update(id))
    }

    fun retryRequested() {
        // Only the credit-details request is repeated; the card subscription made in init is not
        // renewed here.
        subscribeCreditDetails()
    }
}
