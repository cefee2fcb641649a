/*
 * Shows the user's money and bonus balances as a slider widget whose Epoxy model and item style
 * are picked by feature flags. refresh loads both balance lists together, optionally after asking
 * whether the balance is visible, and setBalances writes the result into one immutable state.
 * addTo reads that state and wires taps back to card navigation, transfer navigation or the
 * visibility toggle. Load errors are swallowed, so a failure leaves the previous state in place.
 */
package com.zalsavel.feature.balance.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.balance.domain.BalanceVisibilityInteractor
import com.zalsavel.feature.balance.domain.GetBonusBalanceInteractor
import com.zalsavel.feature.balance.domain.GetMoneyBalanceInteractor
import com.zalsavel.feature.balance.domain.GetOpenCardInteractor
import com.zalsavel.feature.balance.presentation.entity.BalanceItemUiEntity
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState
import com.zalsavel.feature.balance.presentation.entity.isTransferAvailable
import com.zalsavel.feature.balance.presentation.entity.toUiEntity
import com.zalsavel.feature.balance.presentation.entity.toUiEntityNewDesign
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class BalanceWidget @Inject constructor(
    private val getMoneyBalance: GetMoneyBalanceInteractor,
    private val getBonusBalance: GetBonusBalanceInteractor,
    private val balanceVisibility: BalanceVisibilityInteractor,
    private val getOpenCard: GetOpenCardInteractor,
    private val navigator: LocalBalanceWidgetNavigator,
    private val scheduler: ThreadScheduler
) : SliderWidget() {

    /**
     * Loading counts as visible so the slot stays on screen while a request runs; after a failed
     * first load, items are empty and isLoading is false, so the widget is hidden.
     */
    override val isVisible: Boolean
        get() = state.items.isNotEmpty() || state.isLoading

    /**
     * Every assignment, including the one in setState, goes through the delegate returned by
     * requestingUpdate; it starts from the empty state, so the widget is hidden until a load
     * yields items.
     */
    private var state: BalanceSlideViewState by requestingUpdate(createEmptyState())

    override fun refresh(forceRefresh: Boolean): Completable {
        // With the hidden-balance flag off, the stored visibility is never read and
        // isBalanceVisible is set to false.
        return if (flipperPointIsEnabled(Features.privateHiddenBalanceWidget)) {
            refreshWithVisibility(forceRefresh)
        } else {
            loadBalances(forceRefresh, false)
        }
    }

    private fun refreshWithVisibility(forceRefresh: Boolean): Completable {
        // Balances are loaded only after the visibility flag arrives; onErrorComplete here also
        // covers a failure of that flag request, which loadBalances cannot catch.
        return balanceVisibility.isBalanceVisible(forceRefresh)
            .flatMapCompletable { loadBalancesIfVisible(forceRefresh, it) }
            .onErrorComplete()
            .scheduleIoToUi(scheduler)
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        // Branches are checked in order, so the hidden-balance flag wins over the redesign flag;
        // only the hideable model gets a visibility click and no transfer click.
        when {
            flipperPointIsEnabled(Features.privateHiddenBalanceWidget) -> {
                BalanceHideableSlideViewModel_()
                    .id("balance_hidden")
                    .state(state)
                    .onBalanceItemClick { getOpenBankCard() }
                    .onBalanceVisibilityClick { updateBalanceVisibility() }
                    .addTo(widgetsContainer)
            }
            flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature) -> {
                BalanceSlideViewNewDesignModel_()
                    .id("balance_new")
                    .state(state)
                    .onTransferClick { navigator.pushTransferScreen() }
                    .onBalanceItemClick { getOpenBankCard() }
                    .addTo(widgetsContainer)
            }
            else -> {
                BalanceSlideViewModel_()
                    .id("balance")
                    .state(state)
                    .onTransferClick { navigator.pushTransferScreen() }
                    .onBalanceItemClick { getOpenBankCard() }
                    .addTo(widgetsContainer)
            }
        }
    }

    private fun loadBalancesIfVisible(
        isForceLoading: Boolean,
        isBalanceVisible: Boolean
    ) = loadBalances(isForceLoading, isBalanceVisible)

    private fun loadBalances(isForceLoading: Boolean, isBalanceVisible: Boolean): Completable {
        // zip emits only when both requests succeed; if either fails, setBalances is skipped and
        // the error is dropped, so state keeps its old items.
        return Single.zip(
            getMoneyBalance.invoke(isForceLoading),
            getBonusBalance.invoke(isForceLoading),
            zipToPair<List<Money>, List<BonusMoney>>()
        )
            .doOnSuccess { (money: List<Money>, bonuses: List<BonusMoney>) -> setBalances(money, bonuses, isBalanceVisible) }
            .ignoreElement()
            .onErrorComplete()
            .scheduleIoToUi(scheduler)
    }

    /**
     * On success this opens the loyalty screen for the returned card with BONUS_BALANCE as the
     * departure screen; failures are only logged.
     */
    private fun getOpenBankCard() {
        getOpenCard.invoke()
            .subscribe(
                { card -> navigator.pushLoyaltyScreen(card.bankProductId, card.cardId, LoyaltyDepartureScreen.BONUS_BALANCE) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun setBalances(
        money: List<Money>,
        bonuses: List<BonusMoney>,
        isVisible: Boolean
    ) {
        // Replaces all items at once and clears loading; for example, two money entries and one
        // bonus give three items, money first.
        setState(
            state.copy(
                isLoading = false,
                isBalanceVisible = isVisible,
                showTransferButton = money.isTransferAvailable(),
                items = buildItems(money, bonuses)
            )
        )
    }

    private fun buildItems(money: List<Money>, bonuses: List<BonusMoney>): List<BalanceItemUiEntity> {
        // Checks the redesign flag on its own, so with both flags on, the hideable model still
        // gets new-design items.
        return if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
            money.map { it.toUiEntityNewDesign() } + bonuses.map { it.toUiEntityNewDesign() }
        } else {
            money.map { it.toUiEntity() } + bonuses.map { it.toUiEntity() }
        }
    }

    private fun createEmptyState(): BalanceSlideViewState {
        return BalanceSlideViewState(
            isLoading = false,
            isBalanceVisible = false,
            showTransferButton = false,
            items = emptyList()
        )
    }

    @JvmName("applyState")
    private fun setState(newState: BalanceSlideViewState) {
        state = newState
    }

    private fun updateBalanceVisibility() {
        val isBalanceVisible: Boolean = state.isBalanceVisible
        val balanceVisible = !isBalanceVisible

        // Hiding is applied to state at once, before the setting is saved, and is not rolled back
        // if saving fails.
        if (isBalanceVisible) {
            setState(state.copy(isBalanceVisible = balanceVisible))
            balanceVisibility.setBalanceVisible(balanceVisible)
                .scheduleIoToUi(scheduler)
                .subscribe({}, { Timber.e(it) })
                .autoDispose()

        } else {
            // Showing sets loading first, saves the flag, then force-reloads with visibility true.
            setState(state.copy(isLoading = true))

            balanceVisibility.setBalanceVisible(balanceVisible)
                // даже если не удалось обновить флаг - пытаемся подгрузить баланс
                .onErrorComplete()
                .andThen(loadBalances(isForceLoading = true, balanceVisible))
                .doOnComplete { setState(state.copy(isLoading = false)) }
                .scheduleIoToUi(scheduler)
                .subscribe({}, { Timber.e(it) })
                .autoDispose()
        }
    }
}
