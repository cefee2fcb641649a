/*
 * Epoxy row showing one investment product: icon, name, decorated amount, signed revenue with
 * percent, and a broker account line. setInvestment binds an InvestmentHeaderViewState and builds
 * texts through MoneyUtils and string resources. It also sets the visibility of the revenue and
 * account lines from the state. Taps on the whole row go to onClick and taps on the action button
 * go to onActionClick. Both listeners are installed on each bind, and the button listener is
 * removed when Epoxy recycles the view.
 */
package com.zalsavel.feature.investment.widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewProductInvestmentBinding
import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString
import java.math.BigDecimal
import kotlin.math.absoluteValue

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InvestmentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    private val binding: ViewProductInvestmentBinding

    init {
        binding = inflate(ViewProductInvestmentBinding::class, LayoutInflater.from(context), this, true)
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        val horizontalPadding = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val verticalPadding = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        setPadding(horizontalPadding, paddingTop, horizontalPadding, verticalPadding)
        clipChildren = false
        clipToPadding = false
    }

    /**
     * money.amount goes into the parameter named amountInCents, together with the currency's
     * symbol and code.
     */
    private fun formatAmount(money: Money): String {
        return MoneyUtils.longMoneyToString(
            amountInCents = money.amount,
            currencySymbol = money.currency.char,
            currencyName = money.currency.code
        )
    }

    /**
     * Fills the revenue template with a signed amount and a signed percent. It returns an empty
     * string when the revenue money is null, even if a percent is present.
     */
    private fun formatRevenue(money:  Money?, percent: BigDecimal?):  String {
        if(money == null) {
            return  ""
        }
        // The percent's own sign is dropped and replaced by the money's sign. Amount 1500 with
        // percent -2.5 gives "+2.5", and amount -1500 gives "-2.5". A null percent becomes "0.0"
        // with the same sign rule, and any amount not above zero takes the "-" branch.
        val per = (percent ?:  0.0.toBigDecimal()).toDouble().absoluteValue.toString().let {
            if(money.amount > 0) {
                "+$it"
            } else {
                "-$it"
            }
        }
        // Only positive amounts get an explicit "+". Other amounts are left exactly as
        // formatAmount returns them.
        val moneystr = formatAmount(money).run {
            if (money.amount > 0) {
                "+$this"
            } else {
                this
            }
        }
        return context.getString(R.string.investments_revenue_and_percents, moneystr, per)
    }

    /**
     * A null account number returns null, which clears textAccount. Otherwise the number is
     * inserted into the format string from resources.
     */
    private fun formatAccountNumber(accountNumber: String?): String? {
        return accountNumber?.let {
            String.format(
                getString(R.string.investments_otkritie_broker_account_main_screen),
                it
            )
        }
    }

    /**
     * Epoxy calls this when the view is recycled. Only the button listener is removed here, not
     * the row-level one set in setInvestment.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setInvestment(item: InvestmentHeaderViewState) {
        // When investmentsAmount is null, textAmount is left empty in this bind.
        binding.textAmount.text = null
        // The decorated formatter writes directly into textAmount instead of returning a string,
        // and it receives only the currency symbol.
        item.investmentsAmount?.let {
            MoneyUtils.longMoneyToStringDecorated(
                binding.textAmount,
                it.amount,
                it.currency.char.toString(),
                false
            )
        }

        binding.iconInvestment.setImageResource(item.iconRes)
        binding.textName.setText(item.name)
        binding.textRevenue.setText(
            formatRevenue(item.totalRevenue, item.totalRevenuePercent)
        )
        // The revenue text is always computed and set, but it is shown only when showRevenue is
        // true.
        binding.textRevenue.visibility = if (item.showRevenue) View.VISIBLE else View.GONE
        // The account line is visible only for BROKER products, yet its text is set for every
        // type.
        binding.textAccount.visibility =
            if (item.type == InvestmentType.BROKER) View.VISIBLE else View.GONE
        binding.textAccount.setText(formatAccountNumber(item.accountNumber))

        // Listeners are reinstalled on each bind and read the callback properties when tapped, so
        // they always call the model's latest callbacks.
        binding.buttonAction.setOnSingleClickListener { onActionClick?.invoke() }
        setOnSingleClickListener { onClick?.invoke() }
    }

}
