/*
 * Shows a credit repayment button whose label follows the repayment data and which switches
 * between content, error and loading states. Callers register the repayment listener, then call
 * setRepaymentData. That call binds a click handler passing the captured RepaymentInfo to the
 * listener and picks the label. The show* methods switch states through a ViewStateDelegateImpl
 * built over the label, the error view and the skeleton.
 */
package com.zalsavel.uicomponent.feature.credit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCreditRepaymentButtonBinding

/**
 * View-кнопка погашения по кредиту:
 *   1. Без данных о погашении: текст по умолчанию
 *   2. С подготовленным погашением: текст с суммой погашения
 *   3. С принятым погашением (сумма равна 1): текст о принятой заявке
 *   4. В состоянии ошибки: view ошибки
 *   5. В состоянии загрузки: скелетон-текст
 */
class CreditRepaymentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /* View elements */

    private val binding =
        inflate(ViewCreditRepaymentButtonBinding::class, LayoutInflater.from(context), this, true)

    /* Presentation */

    private var repaymentClickListener: ((RepaymentInfo?) -> Unit)? = null

    /**
     * Groups the label as content, the error view and the skeleton, so each show* call toggles
     * which of them is visible.
     */
    private val stateDelegate = ViewStateDelegateImpl(
        contentViews = listOf(binding.textCreditRepayment),
        errorViews = listOf(binding.viewCreditRepaymentError),
        loadingViews = listOf(binding.skeletonCreditRepayment)
    )

    /* CreditRepaymentButton implementation */

    fun setOnErrorClickListener(listener: () -> Unit) {
        // Taps on the error view go straight to the given listener, independent of the repayment
        // listener.
        binding.viewCreditRepaymentError.setClickListener(listener)
    }

    fun setRepaymentClickListeners(onRepaymentClickListener: ((repaymentInfo: RepaymentInfo?) -> Unit)) {
        repaymentClickListener = onRepaymentClickListener
    }

    fun setRepaymentData(repaymentInfo: RepaymentInfo? = null) {
        // The lambda reads repaymentClickListener at tap time, so a listener set later still
        // fires. The info it passes is the one captured here until setRepaymentData runs again.
        binding.textCreditRepayment.setOnSingleClickListener { repaymentClickListener?.invoke(repaymentInfo) }

        binding.textCreditRepayment.text = when {
            repaymentInfo == null -> getString(R.string.credit_repayment_button_default_label)
            // A sum of exactly 1 means an accepted request and is never shown as an amount. Any
            // other non-null sum, e.g. 5000, is formatted with the ruble symbol into the template.
            repaymentInfo.sum == 1L -> getString(R.string.credit_repayment_button_request_accepted_label)
            else -> getString(
                R.string.credit_repayment_button_info_label_template,
                MoneyUtils.longMoneyToString(repaymentInfo.sum, Money.Currency.RUR.char, false)
            )
        }
    }

    fun showContent() {
        stateDelegate.showContent()
    }

    fun showError() {
        stateDelegate.showError()
    }

    fun showLoading() {
        stateDelegate.showLoading()
    }
}
