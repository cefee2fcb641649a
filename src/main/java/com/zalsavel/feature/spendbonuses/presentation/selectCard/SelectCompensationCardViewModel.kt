/*
 * Loads the cards a transaction can be compensated to and runs a two-step compensation flow. Card
 * loading starts as soon as the view model is built and is exposed through cardsState.
 * compensationRequested fetches the dialog text and posts a Compensate event carrying the
 * transaction. The UI then passes that transaction back to compensateConfirmed, which runs the
 * compensation and opens the success or fail screen. Loading states from either step become
 * Loading events.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandler
import com.zalsavel.feature.spendbonuses.domain.CompensateTransactionInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCardsForTransactionCompensationInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCompensateDialogDescriptionInteractor
import com.zalsavel.feature.spendbonuses.presentation.CardInfoUiEntity
import com.zalsavel.feature.spendbonuses.presentation.LocalSpendBonusesNavigator
import com.zalsavel.feature.spendbonuses.presentation.toUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import timber.log.Timber
import javax.inject.Inject

class SelectCompensationCardViewModel @Inject constructor(
    private val arguments: SelectCompensationCardBottomSheetDialogFragmentArgs,
    getCardsForTransactionCompensation: GetCardsForTransactionCompensationInteractor,
    private val getCompensateDialogDescription: GetCompensateDialogDescriptionInteractor,
    private val compensateTransaction: CompensateTransactionInteractor,
    private val localNavigator: LocalSpendBonusesNavigator,
    private val analyticsHandler : SelectCompensationCardAnalyticsHandler
) : BaseViewModel() {

    private val viewStateLiveData = MutableLiveData(createInitialState())
    /**
     * Backed by viewStateLiveData through delegate(), so cardsState is derived from this property.
     */
    private var viewState: SelectCompensationCardViewState by viewStateLiveData.delegate()

    /**
     * Observers get a value only when cardsState differs, by equals, from the last one sent, so
     * copies of an unchanged state are dropped.
     */
    val cardsState: LiveData<LcenState<List<CardInfoUiEntity>>> = Transformations.distinctUntilChanged(
        Transformations.map(viewStateLiveData) { it.cardsState }
    )

    init {
        // A thrown error is only logged, so cardsState keeps its last value, which is None if
        // nothing came before.
        getCardsForTransactionCompensation(arguments.transactionId, arguments.returnProducts.toList())
            .subscribe({
                // Only Content is rebuilt: each card becomes a CardInfoUiEntity whose own state is
                // already Content. Loading, Error and None pass through unchanged.
                viewState = viewState.copy(
                    cardsState = when (it) {
                        is LcenState.Content -> LcenState.Content(it.value.map { card ->
                            CardInfoUiEntity(
                                card.cardId,
                                card.bankProductId,
                                LcenState.Content(card.toUiEntity())
                            )
                        })
                        is LcenState.Loading -> it
                        is LcenState.Error -> it
                        is LcenState.None -> it
                    }
                )
            }, Timber::e)
            .autoDispose()
    }

    /**
     * None until the first emission of the card stream.
     */
    private fun createInitialState() = SelectCompensationCardViewState(
        cardsState = LcenState.None
    )

    /**
     * The first of the two steps; the Compensate event it posts carries the transaction that
     * compensateConfirmed needs next.
     */
    fun compensationRequested(card: CardInfoUiEntity, cardNumberPart: String, paymentSystem: String) {
        getCompensateDialogDescription
            .invoke(arguments.transactionId, cardNumberPart, paymentSystem)
            .subscribe({ onCompensateResult(card, paymentSystem, it) }, { onCompensateFailure(it) })
            .autoDispose()
    }


    fun compensateConfirmed(card: CardInfoUiEntity, transaction : CompensationTransactionUiEntity) {
        // A thrown error is logged and opens the fail screen, the same as an Error state.
        compensateTransaction(card.cardId, transaction )
            .subscribe({ handleCompensationResult(it, card, transaction) }, {
                Timber.e(it)
                localNavigator.pushCompensationFailScreen()
            })
            .autoDispose()
    }

    /**
     * On Content, the Long result goes to analytics before the success screen opens, so the event
     * is recorded even if navigation fails. Error opens the fail screen without logging, and None
     * is ignored.
     */
    private fun handleCompensationResult(state: LcenState<Long>, card: CardInfoUiEntity, transaction : CompensationTransactionUiEntity) {
        when (state) {
            LcenState.Loading -> eventsQueue.offer(SelectCardEvent.Loading)
            is LcenState.Content -> {
                analyticsHandler.onLoyaltyProgramCompensationSuccessful(state.value, transaction)
                localNavigator.pushCompensationSuccessScreen(state.value, card, transaction)
            }
            is LcenState.Error -> {
                localNavigator.pushCompensationFailScreen()
            }
            LcenState.None -> Unit
        }
    }

    /**
     * A thrown error gives the same CompensateError event as an Error state.
     */
    private fun onCompensateFailure(it: Throwable) {
        eventsQueue.offer(SelectCardEvent.CompensateError(error = it))
    }

    /**
     * The Pair holds the dialog text first and the transaction second; paymentSystem is passed
     * through unchanged.
     */
    private fun onCompensateResult(
        card: CardInfoUiEntity,
        paymentSystem: String,
        state: LcenState<Pair<SpannableStringBuilder, CompensationTransactionUiEntity>>
    ) {
        when (state) {
            is LcenState.None -> Unit // do nothing
            is LcenState.Loading -> {
                eventsQueue.offer(SelectCardEvent.Loading)
            }
            is LcenState.Content -> {
                eventsQueue.offer(
                    SelectCardEvent.Compensate(
                        card = card,
                        description = state.value.first,
                        paymentSystem = paymentSystem,
                        transaction = state.value.second
                    )
                )
            }
            is LcenState.Error -> {
                eventsQueue.offer(SelectCardEvent.CompensateError(error = state.asError()))
            }
        }
    }
}
