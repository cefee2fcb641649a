/*
 * Drives the screen that shows why a card cannot be closed yet. Four streams (close conditions,
 * credits, deposits and the live card) are combined, and each emission rewrites a private view
 * state from which title and conditions are derived. User actions become navigator calls that use
 * the card stored in that state.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.presentation.mapper.toCardUiEntity
import com.zalsavel.feature.cardclose.unclosable.domain.GetCardCloseConditionsInteractor
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.ActionTypeUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardCloseableActionUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.mapper.toUiEntity
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.deposits.domain.GetDepositsLiveInteractor
import com.zalsavel.legacy.util.rx.zipToQuad
import com.zalsavel.library.money.toCentsAmount
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.abs

class CardUnclosableViewModel @Inject internal constructor(
    arguments: CardUnclosableFragmentArgs,
    getCredits: GetCreditsLiveInteractor,
    getDeposits: GetDepositsLiveInteractor,
    getCardCloseConditions: GetCardCloseConditionsInteractor,
    getCardLive: GetCardLiveInteractor,
    private val navigator: LocalCardUnclosableNavigator,
    resourceReader: ResourceReader
) : BaseViewModel() {

    val title: LiveData<String?>
    val conditions: LiveData<List<CardClosableConditionUiEntity>>

    private val viewStateLiveData = MutableLiveData(createInitialState())

    private var viewState by viewStateLiveData.delegate()

    init {
        // combineLatest emits once all four sources have emitted, then again on any later
        // emission; zipToQuad packs the latest values into the tuple destructured below.
        val combined = Observable.combineLatest(
            getCardCloseConditions(),
            getCredits(),
            getDeposits(),
            getCardLive(arguments.productId),
            zipToQuad()
        )
        autoDispose(
            combined.subscribe(
                { (modelContent, credits, deposits, cardModel) ->
                    val content = modelContent.asContentOrNull() ?: return@subscribe
                    // Title and card are set together and only when a title is present, so the
                    // card stays null until such content arrives, and until then actionRequested
                    // does nothing.
                    content.title?.let { title ->
                        viewState = viewState.copy(title = title, card = cardModel.toCardUiEntity())
                    }
                    viewState = viewState.copy(conditions = content.conditions.map { it.toUiEntity(resourceReader,
                        credits, deposits) })
                },
                Timber::e
            )
        )

        // distinctUntilChanged keeps observers quiet when a state copy changes other fields but
        // leaves this one equal.
        title = viewStateLiveData.map { it.title }.distinctUntilChanged()
        conditions = viewStateLiveData.map { it.conditions }.distinctUntilChanged()
    }

    private fun createInitialState(): CardUnclosableViewState {
        return CardUnclosableViewState(null, null, listOf())
    }

    /**
     * Returns early while no card is in state, and ignores action types other than the three
     * handled. Transfers send the action name (empty if null), the card's bankProductId, the
     * absolute cents amount and the card currency; for example, if toCentsAmount gives -1500, 1500
     * is passed.
     */
    fun actionRequested(action: CardCloseableActionUiEntity) {
        val card = viewState.card ?: return
        when (action.actionType) {
            ActionTypeUiEntity.PUT_MONEY_IN -> {
                navigator.pushRefillScreen(
                    action.name ?: "",
                    card.bankProductId,
                    action.amount?.let { abs(it.toCentsAmount()) },
                    card.money.currency.code
                )
            }
            ActionTypeUiEntity.PULL_MONEY_OUT -> {
                navigator.pushWithdrawScreen(
                    action.name ?: "",
                    card.bankProductId,
                    action.amount?.let { abs(it.toCentsAmount()) },
                    card.money.currency.code
                )
            }
            ActionTypeUiEntity.ACTIVATE_CARD -> {
                navigator.pushCardActivationScreen(card.bankProductId, card.isVirtual)
            }
            else -> Unit
        }
    }

    fun navigateBackRequested() {
        navigator.popToProductsScreen()
    }

    /**
     * Uses the productId given by the caller rather than the card in state, so it works before any
     * card has arrived.
     */
    fun relatedProductActionRequested(productId: String, action: CardCloseableActionUiEntity) {
        when (action.actionType) {
            ActionTypeUiEntity.CLOSE_CREDIT -> {
                navigator.pushCreditScreen(productId)
            }
            ActionTypeUiEntity.CLOSE_DEPOSIT -> {
                navigator.pushCloseDepositScreen(productId)
            }
            else -> Unit
        }
    }
}
