/*
 * Renders a simpler account row with the name, the icon, and either the formatted balance or a
 * masked amount with the currency label. Unlike AccountItemView, it has no action button, no drag
 * handling and no stored entity. Its only interaction is a row click that reports the account id.
 */
package com.zalsavel.feature.accountslist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.accountslist.R
import com.zalsavel.feature.accountslist.databinding.ViewPrivacyAccountBinding
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity
import com.zalsavel.feature.accountslist.presentation.entity.amountVisible
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PrivacyAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so the children exist before init and setAccount.
     */
    private val binding = ViewPrivacyAccountBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        background =
            getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        // The left and right padding share one dimension, the top keeps its current value, and the
        // bottom uses the vertical dimension.
        with(getDimension(R.dimen.products_padding_horizontal_16dp).toInt()) {
            setPadding(
                this,
                paddingTop,
                this,
                getDimension(R.dimen.products_padding_vertical_24dp).toInt()
            )
        }

        // With clipping off, children can draw past the padding and the view bounds.
        clipChildren = false
        clipToPadding = false
    }

    @CallbackProp
    var onClick: ((accountId: String) -> Unit)? = null

    @ModelProp
    fun setAccount(account: AccountUiEntity) {
        binding.textName.text = account.name
        binding.iconProduct.setImageResource(account.iconRes)
        if (account.amountVisible) {
            // This formats the Money balance directly, not the preformatted amount string that
            // AccountItemView shows.
            binding.textAmount.text = account.balance.format()
        } else {
            binding.textAmount.text =
                getString(R.string.account_amount_privacy_mask, account.currency)
        }
        // Each new bind replaces the row listener, which captures this account's id and reads
        // onClick only when clicked.
        setOnSingleClickListener {
            onClick?.invoke(account.id)
        }
    }
}
