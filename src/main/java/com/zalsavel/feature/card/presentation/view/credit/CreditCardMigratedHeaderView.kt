/*
 * Renders the header of a credit card and, for business-migration cards only, its overdue block.
 * setData must run first: it stores the config that showOverdueInfo and setupButtons later read,
 * renders the title, tariff and balance, and creates the overdue delegate only when the card is a
 * migration one. Every CreditCardInfoView call is forwarded to that delegate, which reacts only to
 * the overdue states, so without it those calls do nothing. showOverdueInfo also writes the
 * overdue text directly and re-evaluates the requisites button.
 */
package com.zalsavel.feature.card.presentation.view.credit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewBankProductCreditCardHeaderBinding
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.CreditCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.entity.MinimalPaymentUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.feature.products.entity.ProductHeaderViewState

class CreditCardMigratedHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreditCardInfoView {

    /**
     * Drives only the overdue container's visibility, skeleton and background; all grace-period,
     * payment, limit and debt calls are ignored.
     */
    class CreditCardOverdueInfoView(private val containerCreditCardOverdue: View) : CreditCardInfoView {

        override fun showOverdueLoading() {
            containerCreditCardOverdue.visibility = View.VISIBLE
            containerCreditCardOverdue.startSkeletonAnimation()
        }

        /**
         * The animation is cleared before hiding so the skeleton started by showOverdueLoading
         * does not keep running.
         */
        override fun showOverdueError() {
            containerCreditCardOverdue.clearAnimation()
            containerCreditCardOverdue.visibility = View.GONE
        }

        /**
         * Both arguments are unused here; the container only switches from the skeleton to the
         * overdue background.
         */
        override fun showOverdueInfo(overdue: CreditCardDetails.CreditCardOverdue, minimalPayment: MinimalPaymentUiEntity?) {
            containerCreditCardOverdue.visibility = View.VISIBLE
            containerCreditCardOverdue.clearAnimation()
            containerCreditCardOverdue.setBackgroundResource(R.drawable.credit_card_shape_overdue_not_in_progress_bg)
        }

        override fun showGracePeriodLoading() {
            // NOP
        }

        override fun showGracePeriodError() {
            // NOP
        }

        override fun showGracePeriodInfo(gracePeriod: GracePeriod) {
            // NOP
        }

        override fun showMinimalPayment(minimalPayment: MinimalPaymentUiEntity?) {
            // NOP
        }

        override fun showCreditLimit(amount: Long) {
            // NOP
        }

        override fun showCreditDebtAmount(amount: Long) {
            // NOP
        }
    }

    private val binding =
        ViewBankProductCreditCardHeaderBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read by setupButtons and showOverdueInfo, so calling showOverdueInfo before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerConfig: CreditCardHeaderConfigUiEntity

    /**
     * Stays null for non-migration cards, turning every forwarded show call into a no-op.
     */
    private var overdueView: CreditCardOverdueInfoView? = null

    /**
     * The balance is passed only for business-migration cards and is null otherwise; the blocked
     * icon is always requested.
     */
    private fun renderHeader(card: CardUiEntity.CreditCardUiEntity, theme: CardThemeUiEntity, subtitleActions: List<View>) {
        binding.viewCreditCardHeader.renderViewState(
            ProductHeaderViewState(
                title = card.title,
                subtitle = card.tariff.name,
                balance = card.money.takeIf { card.isBusinessMigration() },
                showBlockedIcon = true,
                specials = subtitleActions,
                style = ProductHeaderViewState.Style(
                    textColorRes = theme.textColorRes,
                    subtitleColorRes = theme.subtitleColorRes,
                    subtitleIconRes = theme.subtitleIconRes
                ),
                isAmountVisible = card.isAmountVisible,
                isHidden = card.isHidden,
                productsType = card.card
            )
        )
    }

    /**
     * The requisites button appears only when the card is a migration card and requisites are
     * allowed; otherwise it is hidden.
     */
    private fun setupButtons(onShowRequisites: () -> Unit) {
        if (headerConfig.card.isBusinessMigration() && headerConfig.card.isShowRequisitesAllowed()) {
            val button = BankProductButton(
                buttonTitle = getString(R.string.card_show_requisites_title),
                action = onShowRequisites
            )

            with(binding.viewCreditCardButtons) {
                visibility = View.VISIBLE
                setData(button)
            }
        } else {
            binding.viewCreditCardButtons.visibility = View.GONE
        }
    }

    fun setData(data: CreditCardHeaderConfigUiEntity) {
        headerConfig = data

        if (data.card.isBusinessMigration()) {
            overdueView = CreditCardOverdueInfoView(binding.containerCreditCardOverdue)
        }

        // No subtitle actions are passed, so the header shows none.
        renderHeader(data.card, data.theme, listOf())
        setupButtons(data.onShowRequisites)
    }

    override fun showOverdueLoading() {
        overdueView?.showOverdueLoading()
    }

    override fun showOverdueError() {
        overdueView?.showOverdueError()
    }

    override fun showOverdueInfo(overdue: CreditCardDetails.CreditCardOverdue, minimalPayment: MinimalPaymentUiEntity?) {
        overdueView?.showOverdueInfo(overdue, minimalPayment)

        // The text is forced to white and written even when overdueView is null, so non-migration
        // cards also get it.
        binding.textCreditCardOverdueInfo.setTextColor(getColor(R.color.white))

        // Builds the sum sentence from the overdue amount in the card's currency, then appends the
        // date sentence if a calculation date exists; for example, a date on the 5th gives the sum
        // message, a space, and the date message filled with "5 " followed by the genitive month
        // name.
        var overdueInfoText = context.getString(
            R.string.credit_card_overdue_payment_not_in_progress_message_sum,
            MoneyUtils.longMoneyToString(overdue.amount, headerConfig.card.money.currency.char, false)
        )
        overdue.calculationDate?.let {
            val dateInfo = context.getString(
                R.string.credit_card_overdue_payment_not_in_progress_message_date,
                "${it.dayOfMonth} ${it.getGenitive()}"
            )
            overdueInfoText = "$overdueInfoText $dateInfo"
        }

        binding.textCreditCardOverdueInfo.text = overdueInfoText
        // Re-run so the requisites button reflects the stored config after the overdue block is
        // shown.
        setupButtons(headerConfig.onShowRequisites)
    }

    override fun showGracePeriodLoading() {
        overdueView?.showGracePeriodLoading()
    }

    override fun showGracePeriodError() {
        overdueView?.showGracePeriodError()
    }

    override fun showGracePeriodInfo(gracePeriod: GracePeriod) {
        overdueView?.showGracePeriodInfo(gracePeriod)
    }

    override fun showMinimalPayment(minimalPayment: MinimalPaymentUiEntity?) {
        overdueView?.showMinimalPayment(minimalPayment)
    }

    override fun showCreditLimit(amount: Long) {
        overdueView?.showCreditLimit(amount)
    }

    override fun showCreditDebtAmount(amount: Long) {
        overdueView?.showCreditDebtAmount(amount)
    }
}
