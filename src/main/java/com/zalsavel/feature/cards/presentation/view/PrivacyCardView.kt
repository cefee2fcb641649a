/*
 * Shows one card row as an Epoxy model view. The constructor inflates the layout and sets
 * background, elevation and padding once, and each setCard call fills the icon, the name with its
 * optional postfix and either the balance or a currency mask, then colours the texts from the
 * card's style. The onClick property is read only when the click happens, so a bind and a later
 * change to onClick do not have to come in any fixed order.
 */
package com.zalsavel.feature.cards.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.cards.databinding.ViewPrivacyProductsCardBinding
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PrivacyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ViewPrivacyProductsCardBinding =
        inflate(ViewPrivacyProductsCardBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        val horizontalPadding = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val verticalPadding = getDimension(R.dimen.products_padding_vertical_24dp).toInt()

        // Only the top, right and bottom padding come from resources, and the left side keeps
        // whatever padding the view already has, for example from XML attributes.
        setPadding(paddingLeft, verticalPadding, horizontalPadding, verticalPadding)
        // Both flags are turned off so children may draw past the padding and the view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    private fun applyStyle(style: CardItemUiEntity.Style) {
        binding.textName.setTextColor(getColor(style.textColorRes))
        binding.textAmount.setTextColor(getColor(style.textColorRes))
    }

    private fun loadIcon(url: String?, placeholder: Int) {
        // A null or blank URL sets the placeholder straight away without a Glide request, and
        // otherwise the same placeholder shows while loading and again if loading fails.
        if (url.isNullOrBlank()) {
            binding.imageIcon.setImageResource(placeholder)
        } else {
            Glide.with(binding.imageIcon)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(binding.imageIcon)
        }
    }

    @ModelProp
    fun setCard(item: CardItemUiEntity) {
        loadIcon(item.iconUrl, item.placeHolderIconRes)

        binding.textName.text = item.name
        // A blank postfix such as "  " is turned into null, so it is treated like a missing one.
        binding.textNamePostfix.setNonNullOrHide(if (item.namePostfix.isBlank()) null else item.namePostfix)

        // When the amount is visible, the formatted balance is passed only if style.showAmount is
        // true, otherwise null is passed. When it is hidden, the mask string is built with the
        // currency.
        if (item.isAmountVisible) {
            binding.textAmount.setNonNullOrHide(item.balance.format().takeIf { item.style.showAmount })
        } else {
            binding.textAmount.setNonNullOrHide(getString(R.string.cards_amount_privacy_mask, item.currency))
        }

        applyStyle(item.style)

        // The listener is set again on every bind and calls whatever onClick holds at that moment.
        setOnSingleClickListener { onClick?.invoke() }
    }

}
