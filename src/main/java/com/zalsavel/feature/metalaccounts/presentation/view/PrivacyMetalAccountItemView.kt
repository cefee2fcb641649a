/*
 * Displays one metal account as a privacy-variant row in an Epoxy list: name, icon and a single
 * amount line, with no weight, refill button or drag handling. Epoxy calls setMetalAccount on each
 * bind. When amountVisible is true it shows the formatted balance; otherwise it shows the privacy
 * mask string filled with the last character of amount. Each bind replaces the row's click
 * listener, and the listener passes the account id to onClick.
 */
package com.zalsavel.feature.metalaccounts.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.metalaccounts.R
import com.zalsavel.feature.metalaccounts.databinding.ViewPrivacyProductsMetalAccountBinding
import com.zalsavel.feature.metalaccounts.presentation.entity.MetalAccountUiEntity
import com.zalsavel.feature.metalaccounts.presentation.entity.amountVisible
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PrivacyMetalAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPrivacyProductsMetalAccountBinding =
        inflate(ViewPrivacyProductsMetalAccountBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * These callbacks may be null. The row listener reads onClick only at click time, so a
     * callback set after the bind still takes effect.
     */
    @set:CallbackProp
    var onClick: ((String) -> Unit)? = null
    @set:CallbackProp
    var onRefillClick: ((String) -> Unit)? = null

    init {
        // The background differs from the standard row, while elevation and padding match it.
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        val paddingHorizontal = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val paddingVertical = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        // The current top padding is kept, and the horizontal and bottom padding come from
        // dimension resources.
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingVertical)
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setMetalAccount(metalAccount: MetalAccountUiEntity) {
        with(binding) {
            textName.text = metalAccount.name
            imageIcon.setImageResource(metalAccount.iconRes)

            (if (metalAccount.amountVisible) {
                // The visible case formats balance rather than showing the amount string, so the
                // two cases draw on different fields.
                textAmount.text = metalAccount.balance.format()
            } else {
                // Hidden amounts only reveal their last character through the privacy mask
                textAmount.text = getString(
                    R.string.metal_account_amount_privacy_mask,
                    metalAccount.amount.last()
                )
            })

            // The lambda captures this bind's account id, so the click reports the account
            // currently shown.
            this@PrivacyMetalAccountItemView.setOnSingleClickListener { this@PrivacyMetalAccountItemView.onClick?.invoke(metalAccount.id) }
        }
    }
}
