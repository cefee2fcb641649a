/*
 * Renders a credit card header (title, tariff, balance, a row of special-info elements and up to
 * two action buttons), then fills in debt, credit limit, grace period, minimal payment and overdue
 * data as callers push them through the CreditCardInfoView methods. setData must run first: it
 * stores the config that every later call reads and creates the debt, grace-period and limit
 * elements those calls change. Showing overdue info renders the buttons again so that refill goes
 * through the overdue callback. State lives only in the data config, the binding and the three
 * element references.
 */
package com.zalsavel.feature.card.presentation.view.credit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewBankProductCreditCardHeaderBinding
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity.CreditCardUiEntity
import com.zalsavel.feature.card.presentation.entity.CreditCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.feature.card.presentation.view.BrandInfoFactory
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails.CreditCardOverdue
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.bankproduct.DebtAmountElement
import com.zalsavel.uicomponent.feature.bankproduct.SpecialInfoElement
import com.zalsavel.uicomponent.feature.products.entity.ProductHeaderViewState

class CreditCardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreditCardInfoView {

    private val binding = inflate<ViewBankProductCreditCardHeaderBinding>(true)

    /**
     * The setter is renamed for the JVM because the generated setData setter would otherwise have
     * the same signature as the setData function below and clash.
     */
    @set:JvmName("assignData")
    lateinit var data: CreditCardHeaderConfigUiEntity
    /**
     * These three references are assigned only in createSpecialInfoViews, so any show* call before
     * setData throws UninitializedPropertyAccessException.
     */
    private lateinit var creditDebtAmountElement: DebtAmountElement
    private lateinit var creditLimitSpecialElement: SpecialInfoElement
    private lateinit var gracePeriodSpecialElement: GracePeriodSpecialElement

    /**
     * data is assigned before the views are built because createSpecialInfoViews reads
     * data.onShowDebtInfo and data.onOpenCardDetail; the overdue refill listener is null here
     * until overdue info arrives.
     */
    fun setData(data: CreditCardHeaderConfigUiEntity) {
        this.data = data
        renderHeader(data.card, data.theme, createSpecialInfoViews(data.card))
        renderButtons(data.card, data.onUnblock, data.onRefill, null, data.onPay)
    }

    /**
     * Builds new elements on each call and replaces the stored references, in the order debt,
     * grace period, limit, then brand views. Debt and limit start hidden until
     * showCreditDebtAmount or showCreditLimit runs; the grace period element keeps its default
     * visibility.
     */
    private fun createSpecialInfoViews(card: CreditCardUiEntity): List<View> {
        val specInfoViews: MutableList<View> = mutableListOf()

        creditDebtAmountElement = DebtAmountElement(context).also {
            it.visibility = View.GONE
            it.setOnSingleClickListener(data.onShowDebtInfo)
            specInfoViews.add(it)
        }
        gracePeriodSpecialElement = GracePeriodSpecialElement(context).also {
            specInfoViews.add(it)
        }
        creditLimitSpecialElement = SpecialInfoElement(context).also {
            it.visibility = View.GONE
            specInfoViews.add(it)
        }

        // Brand views are appended only when the card carries brand info.
        if (card.brandInfo != null) {
            BrandInfoFactory.createCardSpecialInfoViews(
                context = context,
                card = card,
                onOpenCardDetail = data.onOpenCardDetail
            ).forEach(specInfoViews::add)
        }
        return specInfoViews
    }

    private fun renderHeader(card: CreditCardUiEntity, theme: CardThemeUiEntity, specialInfoViews: List<View>) {
        binding.viewCreditCardHeader.renderViewState(
            ProductHeaderViewState(
                card.title,
                card.tariff.name,
                card.money,
                card.isBlockedByUser() || card.isBlockedByBank(),
                specialInfoViews,
                ProductHeaderViewState.Style(theme.textColorRes, theme.subtitleColorRes, theme.subtitleIconRes),
                card.isAmountVisible,
                card.isHidden,
                null,
                card.card
            )
        )
    }

    private fun renderButtons(
        card: CreditCardUiEntity,
        unblockListener: (() -> Unit)?,
        refillListener: (() -> Unit)?,
        refillWithOverdueListener: (() -> Unit)?,
        paymentListener: (() -> Unit)?
    ) {
        val buttons = createButtons(card, unblockListener, refillListener, refillWithOverdueListener, paymentListener)
        // createButtons yields at most two buttons, so the else branch always gets exactly two;
        // with none, the button row is hidden and left unchanged.
        binding.viewCreditCardButtons.visibility = if (buttons.isNotEmpty()) View.VISIBLE else View.GONE
        when (buttons.size) {
            0 -> Unit
            1 -> binding.viewCreditCardButtons.setData(buttons.single())
            else -> binding.viewCreditCardButtons.setData(buttons[0], buttons[1])
        }
    }

    private fun createButtons(
        card: CreditCardUiEntity,
        unblockListener: (() -> Unit)?,
        refillListener: (() -> Unit)?,
        refillWithOverdueListener: (() -> Unit)?,
        paymentListener: (() -> Unit)?
    ): List<BankProductButton> {
        val buttons = mutableListOf<BankProductButton>()
        // A user-blocked card gets only an unblock button, and only if blocking and unblocking are
        // allowed. A bank-blocked card gets no buttons. Any other card gets refill plus possibly
        // pay.
        when {
            card.isBlockedByUser() -> if (data.card.isBlockOrUnblockAllowed()) {
                addUnblockButton(buttons, unblockListener)
            }
            card.isBlockedByBank() -> {
                // nothing
            }
            else -> {
                addRefillAndPayButtons(buttons, refillListener, refillWithOverdueListener, card, paymentListener)
            }
        }
        return buttons
    }

    private fun addRefillAndPayButtons(
        buttons: MutableList<BankProductButton>,
        refillListener: (() -> Unit)?,
        refillWithOverdueListener: (() -> Unit)?,
        card: CreditCardUiEntity,
        paymentListener: (() -> Unit)?
    ) {
        buttons.add(
            BankProductButton(
                context.getString(R.string.card_refill_title),
                refillWithOverdueListener ?: refillListener ?: {}
            )
        )
        // Pay is added only for RUR cards with amount above 1000: an amount of 1000 gives only
        // refill, 1001 gives refill and pay.
        if (card.money.currency == Money.Currency.RUR && card.money.amount > 1000L) {
            buttons.add(BankProductButton(context.getString(R.string.card_pay_title), paymentListener ?: {}))
        }
    }

    private fun addUnblockButton(result: MutableList<BankProductButton>, listener: (() -> Unit)?) {
        result.add(
            BankProductButton(
                context.getString(R.string.card_unblock_title),
                listener ?: {}
            )
        )
    }

    /**
     * Sets the overdue banner to the not-in-progress style, writes the sum message, appends the
     * date message when a calculation date exists, then renders the buttons again so refill
     * reports this overdue.
     */
    private fun renderOverdue(
        overdue: CreditCardOverdue,
        minimalPayment: MinimalPaymentUiEntity?
    ) {
        binding.containerCreditCardOverdue.setBackgroundResource(R.drawable.credit_card_shape_overdue_not_in_progress_bg)
        binding.textCreditCardOverdueInfo.setTextColor(getColor(R.color.white))

        var text: String = context.getString(
            R.string.credit_card_overdue_payment_not_in_progress_message_sum,
            MoneyUtils.longMoneyToString(overdue.amount, data.card.money.currency.char, false)
        )
        // The date part is the day number followed by the month in genitive form, joined to the
        // sum message by a single space.
        overdue.calculationDate?.let { date ->
            text += " " + context.getString(
                R.string.credit_card_overdue_payment_not_in_progress_message_date,
                date.dayOfMonth.toString() + " " + date.getGenitive()
            )
        }

        binding.textCreditCardOverdueInfo.text = text

        val config = data
        // The onRefillWithOverdue callback comes from the config captured above, while data.card
        // is read when the button is tapped.
        renderButtons(
            card = config.card,
            unblockListener = config.onUnblock,
            refillListener = config.onRefill,
            refillWithOverdueListener = { config.onRefillWithOverdue(overdue, data.card, minimalPayment) },
            paymentListener = config.onPay
        )

        // Tapping the banner triggers the same overdue refill action as the refill button.
        binding.containerCreditCardOverdue.setOnSingleClickListener {
            data.onRefillWithOverdue(overdue, data.card, minimalPayment)
        }
    }

    /**
     * Formats the amount in the card's currency and reveals the debt element; its click listener,
     * set in createSpecialInfoViews, calls onShowDebtInfo.
     */
    override fun showCreditDebtAmount(amount: Long) {
        val title = context.getString(
            R.string.credit_card_debt_amount_title,
            Money(amount, data.card.money.currency).format()
        )
        creditDebtAmountElement.visibility = View.VISIBLE
        creditDebtAmountElement.setData(
            iconRes = R.drawable.icon_credit_debt_amount_16dp,
            text = title,
            colorRes = data.theme.textColorRes,
            iconResRightImage = R.drawable.icon_question_header_white
        )
    }

    override fun showCreditLimit(amount: Long) {
        val title = context.getString(
            R.string.credit_card_limit_title,
            Money(amount, data.card.money.currency).format()
        )
        creditLimitSpecialElement.visibility = View.VISIBLE
        creditLimitSpecialElement.setData(
            iconRes = R.drawable.icon_credit_limit_black_24dp,
            text = title,
            colorRes = data.theme.textColorRes
        )
    }

    /**
     * The banner is shown with a skeleton animation; showOverdueError and showOverdueInfo clear
     * that animation.
     */
    override fun showOverdueLoading() {
        binding.containerCreditCardOverdue.visibility = View.VISIBLE
        binding.containerCreditCardOverdue.startSkeletonAnimation()
    }

    override fun showOverdueError() {
        binding.containerCreditCardOverdue.clearAnimation()
        binding.containerCreditCardOverdue.visibility = View.GONE
    }

    /**
     * Besides the banner, this also updates the grace period element through showMinimalPayment,
     * hiding it when minimalPayment is null.
     */
    override fun showOverdueInfo(
        overdue: CreditCardOverdue,
        minimalPayment: MinimalPaymentUiEntity?
    ) {
        binding.containerCreditCardOverdue.visibility = View.VISIBLE
        binding.containerCreditCardOverdue.clearAnimation()
        renderOverdue(overdue, minimalPayment)
        showMinimalPayment(minimalPayment)
    }

    override fun showGracePeriodLoading() {
        gracePeriodSpecialElement.showSkeleton(textColorRes = data.theme.textColorRes)
    }

    /**
     * The skeleton is removed before hiding so that a later show call does not reveal a leftover
     * loading state.
     */
    override fun showGracePeriodError() {
        gracePeriodSpecialElement.hideSkeleton()
        gracePeriodSpecialElement.visibility = View.GONE
    }

    override fun showGracePeriodInfo(gracePeriod: GracePeriod) {
        gracePeriodSpecialElement.showGracePeriod(gracePeriod, data.card, data.theme.textColorRes)
    }

    /**
     * A null minimal payment hides the grace period element even if grace period info was shown
     * before; otherwise the element switches to minimal payment content in the theme's text color.
     */
    override fun showMinimalPayment(minimalPayment: MinimalPaymentUiEntity?) {
        gracePeriodSpecialElement.hideSkeleton()
        when {
            minimalPayment == null -> gracePeriodSpecialElement.visibility = View.GONE
            else -> gracePeriodSpecialElement.showMinimalPayment(minimalPayment, data.card, data.theme.textColorRes)
        }
    }
}
