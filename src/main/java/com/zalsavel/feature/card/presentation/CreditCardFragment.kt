/*
 * Shows a credit card's screen. It builds the credit-card header, keeps it as the target for the
 * CreditCardInfoView calls, and sends the detailed card state to either an overdue block or a
 * grace-period block. installScope must run first because it assigns viewModel, and the header
 * callbacks and render methods depend on it. Each show override forwards to the stored header
 * through a null-safe call, so it has no effect until getHeaderView has run. Header actions go to
 * the view model or open bottom sheets for debt info and overdue refill.
 */
package com.zalsavel.feature.card.presentation

import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.di.CardScope
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.CreditCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.entity.DetailedCardStateUiEntity
import com.zalsavel.feature.card.presentation.entity.DetailedCreditCardStateUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.feature.card.presentation.util.createRefillCardWithOverdue
import com.zalsavel.feature.card.presentation.view.credit.CreditCardHeaderFactory
import com.zalsavel.feature.card.presentation.view.credit.CreditCardInfoView
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails.CreditCardOverdue
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.library.presentation.intent.callPhone
import javax.inject.Inject

class CreditCardFragment @Inject constructor(
    private val scope: CardScope
) : BaseCardFragment(), CreditCardInfoView {

    /**
     * Read from the fragment's arguments on first access; installScope passes its
     * cardNavigationArguments to the scope.
     */
    override val navigationArguments: CreditCardFragmentArgs by navArgs()

    /**
     * Set in getHeaderView to the header returned by CreditCardHeaderFactory; it stays null, and
     * forwarded calls are dropped, until then.
     */
    private var creditCardInfoView: CreditCardInfoView? = null

    override fun installScope() {
        // viewModel is assigned inside the install block from the scope's instance lookup, so it
        // must not be used before installScope runs.
        scope.install(this, navigationArguments.cardNavigationArguments) {
            viewModel = getInstance(CardViewModel::class.java, null)
        }
    }

    /**
     * The cast to CreditCardUiEntity throws for any other card kind, so this fragment expects a
     * credit card. Refill opens the refill flow only for rouble cards (Money.Currency.RUR), and
     * any other currency goes straight to refillCardMy with null.
     */
    override fun getHeaderView(
        card: CardUiEntity,
        theme: CardThemeUiEntity
    ): View = CreditCardHeaderFactory.create(
        requireContext(),
        CreditCardHeaderConfigUiEntity(
            card = card as CardUiEntity.CreditCardUiEntity,
            onUnblock = viewModel::showUnblockRequested,
            onRefill = { if (card.money.currency == Money.Currency.RUR) viewModel.showRefill() else viewModel.refillCardMy(null) },
            onShowRequisites = viewModel::showRequisitesRequested,
            onRefillWithOverdue = ::showOverdueRefillDialog,
            onOpenCardDetail = viewModel::openCardDetail,
            onShowDebtInfo = ::showCreditDebtInfo,
            onPay = viewModel::payFromCard,
            theme = theme
        )
    ).also {
        // The factory's result is stored as the info view and then cast to View, so it must be
        // both.
        creditCardInfoView = it
    } as View

    /**
     * Cards with an overdue payment show the overdue block, the others show the grace period.
     */
    override fun renderDetailedCardState(
        cardLcenState: LcenState<Unit>,
        detailedCardStateLcenState: LcenState<Unit>,
        detailedCardState: DetailedCardStateUiEntity?
    ) {
        // Nothing is rendered until the card itself is Content, so a loading or failed card leaves
        // the detail blocks untouched.
        if (cardLcenState is LcenState.Content) {
            // A null card, or a card that is not a credit card, makes the overdue check false, so
            // the grace-period branch is taken.
            val card = viewModel.card.value as? CardUiEntity.CreditCardUiEntity
            val creditCardState = detailedCardState as? DetailedCreditCardStateUiEntity
            if (card?.hasOverduePayment == true) {
                renderOverdue(detailedCardStateLcenState, creditCardState?.overdue, creditCardState?.minimalPayment)
            } else {
                renderGracePeriod(detailedCardStateLcenState, creditCardState?.gracePeriod, creditCardState?.minimalPayment)
            }
            // A missing state falls back to 0, which showCreditLimit and showCreditDebtAmount
            // skip, so an already shown value is left in place.
            showCreditLimit(creditCardState?.creditLimit ?: 0L)
            showCreditDebtAmount(creditCardState?.creditDebtAmount ?: 0L)
        }
    }

    private fun renderGracePeriod(
        state: LcenState<Unit>,
        period: GracePeriod?,
        minimalPayment: MinimalPaymentUiEntity?
    ) {
        // When the state is Content and there is no grace period, the minimal payment is shown
        // instead, and that value may itself be null.
        when (state) {
            LcenState.None -> {
                // nothing
            }

            is LcenState.Loading -> showGracePeriodLoading()
            is LcenState.Content -> {
                if (period != null) {
                    showGracePeriodInfo(period)
                } else {
                    showMinimalPayment(minimalPayment)
                }
            }

            is LcenState.Error -> showGracePeriodError()
        }
    }

    private fun renderOverdue(
        state: LcenState<Unit>,
        overdue: CreditCardOverdue?,
        minimalPayment: MinimalPaymentUiEntity?
    ) {
        when (state) {
            LcenState.None -> { }

            is LcenState.Loading -> showOverdueLoading()
            is LcenState.Content -> {
                // When the state is Content and overdue is null, nothing is shown. The
                // grace-period path differs here because it falls back to the minimal payment.
                if (overdue != null) {
                    showOverdueInfo(overdue, minimalPayment)
                }
            }

            is LcenState.Error -> showOverdueError()
        }
    }

    override fun showCreditLimit(amount: Long) {
        // A zero amount never reaches the header; for example, when creditCardState is null, 0L
        // arrives here and the call is skipped.
        if (amount != 0L) {
            creditCardInfoView?.showCreditLimit(amount)
        }
    }

    override fun showCreditDebtAmount(amount: Long) {
        if (amount != 0L) {
            creditCardInfoView?.showCreditDebtAmount(amount)
        }
    }

    override fun showMinimalPayment(minimalPayment: MinimalPaymentUiEntity?) {
        creditCardInfoView?.showMinimalPayment(minimalPayment)
    }

    override fun showGracePeriodError() {
        creditCardInfoView?.showGracePeriodError()
    }

    override fun showGracePeriodInfo(gracePeriod: GracePeriod) {
        creditCardInfoView?.showGracePeriodInfo(gracePeriod)
    }

    override fun showGracePeriodLoading() {
        creditCardInfoView?.showGracePeriodLoading()
    }

    override fun showOverdueError() {
        // Unlike the grace-period error, this also shows a screen-level error message before
        // updating the header.
        showError(R.string.credit_card_overdue_error)
        creditCardInfoView?.showOverdueError()
    }

    override fun showOverdueInfo(overdue: CreditCardOverdue, minimalPayment: MinimalPaymentUiEntity?) {
        creditCardInfoView?.showOverdueInfo(overdue, minimalPayment)
    }

    override fun showOverdueLoading() {
        creditCardInfoView?.showOverdueLoading()
    }

    private fun showCreditDebtInfo() {
        // Opens a bottom sheet under the tag credit_card_debt. Its chat action goes through the
        // view model, and its phone action dials a fixed number.
        AmountBottomSheetDialog(
            onChatClick = { viewModel.openChat() },
            onPhoneClick = { callPhone("8 800 000\u201300\u201300") }
        ).show(
            "credit_card_debt"
        )
    }

    /**
     * Passed to the header as onRefillWithOverdue. The refill action in the overdue sheet hands
     * its value to showRefillBottomSheet.
     */
    private fun showOverdueRefillDialog(
        overdue: CreditCardOverdue,
        card: CardUiEntity.CreditCardUiEntity,
        minimalPayment: MinimalPaymentUiEntity?
    ) {
        // When the refill sheet is cancelled, the same dialog is reopened with the same arguments.
        createRefillCardWithOverdue(
            overdue = overdue,
            card = card,
            minimalPayment = minimalPayment,
            onRefill = {
                showRefillBottomSheet(it, onCancel = {
                    showOverdueRefillDialog(overdue, card, minimalPayment)
                })
            }
        ).show("credit_card_overdue")
    }

}
