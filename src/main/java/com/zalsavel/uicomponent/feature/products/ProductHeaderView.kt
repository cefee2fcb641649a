/*
 * Product header that draws a `ProductHeaderViewState` in one pass. `renderViewState` resolves the
 * text color once, then passes parts of the state to separate helpers for the lock icon, title,
 * subtitle, balance and extra views. When `isAmountVisible` is false, the balance shows a mask
 * built from the currency alone, and for metal accounts the subtitle is masked as well. Special
 * views are re-added on every render, and `specialBasePadding` remembers each view's original
 * bottom padding so the extra padding does not pile up.
 */
package com.zalsavel.uicomponent.feature.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.WeakHashMap
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductHeaderBinding
import com.zalsavel.uicomponent.feature.products.entity.ProductHeaderViewState

class ProductHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProductHeaderBinding

    /**
     * Weak keys let views dropped from later states be garbage-collected.
     */
    private val specialBasePadding = WeakHashMap<View, Int>()

    init {
        binding = ViewProductHeaderBinding::class.inflate(LayoutInflater.from(getContext()), this, true)
    }

    private fun renderBalance(balance: Money?, @ColorInt color: Int, state: ProductHeaderViewState) {
        binding.textBalance.setTextColor(color)
        // The currency shows as its symbol character when it has one, otherwise as its code; with
        // a null balance, null reaches setNonNullOrHide in both branches.
        if (state.isAmountVisible) {
            binding.textBalance.setNonNullOrHide(
                balance?.let { value ->
                    MoneyUtils.buildStringMoneyDecorated(value.amount, value.currency.char?.toString() ?: value.currency.code)
                }
            )
        } else {
            binding.textBalance.setNonNullOrHide(
                balance?.let {
                    val currency = it.currency.char?.toString() ?: it.currency.code
                    // The mask string receives only the currency, so in this branch the amount
                    // never reaches the text.
                    getString(R.string.product_details_amount_privacy_mask, currency)
                }
            )
        }
    }

    private fun renderLockIcon(visible: Boolean, @ColorRes color: Int) {
        val lockIcon = getDrawableWithTintRes(R.drawable.icon_lock_white_26x31dp, color)
        binding.imageLock.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding.imageLock.setImageDrawable(lockIcon)
        }
    }

    private fun addSpecialView(view: View) {
        val bottomPadding = context.resources.getDimension(R.dimen.special_bottom_padding).toInt()
        // getOrPut keeps the padding from the first time a view is seen, so re-adding it applies
        // the extra padding once: a base of 8 plus 12 gives 20 on every render, not 32 and then
        // 44.
        val basePadding = specialBasePadding.getOrPut(view) { view.paddingBottom }
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            basePadding + bottomPadding
        )
        binding.containerSpecials.addView(view)
    }

    private fun renderSpecials(specials: List<View>) {
        // Old children are removed first, so the container holds exactly the current list.
        binding.containerSpecials.removeAllViews()
        binding.containerSpecials.visibility = if (specials.isNotEmpty()) View.VISIBLE else View.GONE
        specials.forEach { addSpecialView(it) }
    }

    private fun renderSubtitle(
        subtitle: String?,
        @ColorRes colorRes: Int,
        @DrawableRes icon: Int?,
        state: ProductHeaderViewState
    ) {
        val color = getColor(colorRes)
        binding.imageSubtitle.visibility = if (icon != null) View.VISIBLE else View.GONE
        if (icon != null) {
            binding.imageSubtitle.setImageResource(icon)
        }
        binding.textSubtitle.setTextColor(color)

        // For a hidden metal-account amount, only the subtitle's last character is kept: "Acc
        // 1234" becomes "****4". A null or empty subtitle gives null.
        if (!state.isAmountVisible && state.productsType == ProductType.METALACCOUNT) {
            binding.textSubtitle.setNonNullOrHide(subtitle?.lastOrNull()?.let { PRIVACY_TEXT_SUBTITLE + it })
        } else {
            binding.textSubtitle.setNonNullOrHide(subtitle)
        }
    }

    private fun renderTitle(title: String?, @ColorInt color: Int, @DrawableRes icon: Int?) {
        binding.textTitle.setTextColor(color)
        binding.textTitle.text = title
        binding.imageTitle.visibility = if (icon != null) View.VISIBLE else View.GONE
        if (icon != null) {
            binding.imageTitle.setImageResource(icon)
        }
    }

    /**
     * A null listener leaves any earlier click listener on the icon in place.
     */
    private fun setListeners(iconClickListener: (() -> Unit)?) {
        iconClickListener?.let {
            binding.imageSubtitle.setOnClickListener { iconClickListener() }
        }
    }

    fun renderViewState(state: ProductHeaderViewState) {
        // The text color is resolved once and shared by the title and the balance; the lock icon
        // and the subtitle get resource ids and resolve their own colors.
        val textColor = getColor(state.style.textColorRes)

        renderLockIcon(state.showBlockedIcon, state.style.textColorRes)
        renderTitle(state.title, textColor, state.style.titleIconRes)
        renderSubtitle(
            state.subtitle,
            state.style.subtitleColorRes,
            state.style.subtitleIconRes,
            state
        )
        renderBalance(state.balance, textColor, state)
        renderSpecials(state.specials)
        setListeners(
            state.subtitleIconClickListener,
        )
    }
}
