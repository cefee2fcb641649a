/*
 * A FrameLayout that renders an investment header from an InvestmentHeaderViewState. Assigning
 * `state` picks a binding routine by investment type: broker, multi-currency or single-currency,
 * and each fills the layout inflated into this view. The multi-currency routine builds one nested
 * InvestmentHeaderView per non-null entry in `currencies` and pages them in a ViewPager. It also
 * keeps a currency indicator in step with the selected page in both directions. Buttons are built
 * only while a state is bound, so `listener` and `secondaryButtonListener` need to be set before
 * `state`.
 */
package com.zalsavel.feature.investment.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.presentation.view.ConstantViewPagerAdapter
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewInvestmentHeaderBinding
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import java.math.BigDecimal
import kotlin.math.abs

class InvestmentHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewInvestmentHeaderBinding::class.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Kept so a rebind can unregister the previous listener; otherwise each multi-currency rebind
     * would add another one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    var state: InvestmentHeaderViewState? = null
        set(value) {
            // A state equal to the current one is not rebound; assigning null stores null but
            // leaves the displayed views unchanged.
            if (field == value) return
            value?.let { newState ->
                bindState(newState)
            }
            field = value
        }

    /**
     * Receives the state's productId when the refill button is tapped.
     */
    var listener: ((String) -> Unit)? = null

    var secondaryButtonListener: (() -> Unit)? = null

    /**
     * Returns an empty string when revenue is null. Both signs come from revenue.amount, not from
     * the percent: with amount -50 and percent -3.5, the percent becomes "−3.5" (U+2212). A zero
     * amount also gets the minus sign, and a missing percent counts as 0.0.
     */
    private fun formatRevenue(revenue: Money?, revenuePercent: BigDecimal?) = revenue?.let {
        val revenueAmount = revenuePercent?.toDouble() ?: 0.0
        val absoluteRevenueAmount = abs(revenueAmount)
        val percentRevenue = (if (it.amount > 0) "+" else "\u2212") + absoluteRevenueAmount
        // Only positive amounts get an explicit "+"; other amounts use format() as is.
        val revenueValue = if (it.amount > 0) "+${it.format()}" else it.format()
        context.getString(com.zalsavel.feature.investment.R.string.investments_revenue_and_percents, revenueValue, percentRevenue)
    }.orEmpty()

    private fun bindState(state: InvestmentHeaderViewState) {
        // Other investment types bind nothing.
        when (state.type) {
            InvestmentType.BROKER -> showBrokerData(state)
            InvestmentType.MULTI_CURRENCY -> showMultiCurrencyData(state)
            InvestmentType.SINGLE_CURRENCY -> showSingleCurrencyData(state)
            else -> Unit
        }
    }

    private fun showBrokerData(state: InvestmentHeaderViewState) {
        binding.singleCurrency.visibility = View.VISIBLE
        // The liabilities line is shown only when liabilitiesAmount is present.
        state.liabilitiesAmount?.let { liabilities ->
            binding.firstAdditionalInfo.visibility = View.VISIBLE
            binding.firstAdditionalInfo.text = getString(com.zalsavel.feature.investment.R.string.investments_broker_liabilities, liabilities.format())
        } ?: run {
            binding.firstAdditionalInfo.visibility = View.GONE
        }
        state.investmentsAmount?.let {
            // When investmentsAmount is null, the amount view keeps whatever text it already had.
            MoneyUtils.longMoneyToStringDecorated(binding.amount, it.amount, it.currency.char.toString(), true)
        }
        binding.name.text = state.name
        binding.secondAdditionalInfo.text = formatRevenue(state.totalRevenue, state.totalRevenuePercent)
        // Unlike the single-currency routine, the broker routine shows the revenue line only when
        // showRevenue is set.
        binding.secondAdditionalInfo.visibility = if (state.showRevenue) View.VISIBLE else View.GONE
        binding.accountNumber.text = getString(com.zalsavel.feature.investment.R.string.investments_broker_account, state.accountNumber.orEmpty())
        binding.investmentButtons.setNonNullOrHide(listener) { listener ->
            setData(
                BankProductButton(getString(com.zalsavel.feature.investment.R.string.investments_button_refill)) { listener(state.productId) },
                secondaryButtonListener?.let {
                    // When secondaryButtonListener is null, null is passed here in place of the
                    // invest button.
                    BankProductButton(getString(R.string.investments_invest_button)) { it() }
                }
            )
        }
    }

    private fun showMultiCurrencyData(state: InvestmentHeaderViewState) {
        binding.multiCurrency.visibility = View.VISIBLE
        // Nulls are dropped, so indices into currentStates match pager page positions, which
        // onPageSelected relies on.
        val currentStates = state.currencies.filterNotNull()
        val views = currentStates.map { state ->
            InvestmentHeaderView(context).apply {
                // Each page binds through its own state setter, taking the type-based dispatch for
                // that currency state.
                this.state = state
            }
        }
        binding.pagerInvestment.adapter = ConstantViewPagerAdapter(views)
        pageChangeListener?.let { binding.pagerInvestment.removeOnPageChangeListener(it) }
        pageChangeListener = null
        state.totalRevenue?.let { totalRevenue ->
            val currencies = currentStates.map { it.totalRevenue?.currency ?: totalRevenue.currency }
            binding.indicatorCurrency.state = CurrencyIndicatorState(currencies.first(), currencies)
            pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Pages without totalRevenue leave the indicator on the previous currency.
                    currentStates[position].totalRevenue?.let {
                        binding.indicatorCurrency.state = binding.indicatorCurrency.state.copy(it.currency)
                    }
                }
            }.also { binding.pagerInvestment.addOnPageChangeListener(it) }
        }
        // Registered even when totalRevenue is null, so taps on the indicator still move the
        // pager.
        binding.indicatorCurrency.onChangePositionListener = {
            binding.pagerInvestment.setCurrentItem(it, true)
        }
        binding.investmentMultiCurrencyButtons.setNonNullOrHide(listener) { listener ->
            setData(
                BankProductButton(getString(com.zalsavel.feature.investment.R.string.investments_button_refill)) { listener(state.productId) }
            )
        }
    }

    /**
     * Hides the account number and first info line; the revenue line's visibility is left as it
     * was.
     */
    private fun showSingleCurrencyData(state: InvestmentHeaderViewState) {
        binding.singleCurrency.visibility = View.VISIBLE
        state.investmentsAmount?.let {
            MoneyUtils.longMoneyToStringDecorated(binding.amount, it.amount, it.currency.char.toString(), true)
        }
        binding.name.text = state.name
        binding.accountNumber.visibility = View.GONE
        binding.firstAdditionalInfo.visibility = View.GONE
        binding.secondAdditionalInfo.text = formatRevenue(state.totalRevenue, state.totalRevenuePercent)
        binding.investmentButtons.setNonNullOrHide(listener) { listener ->
            setData(
                BankProductButton(getString(com.zalsavel.feature.investment.R.string.investments_button_refill)) { listener(state.productId) }
            )
        }
    }
}
