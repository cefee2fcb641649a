/*
 * Shows a full bank product header: an inner header view driven by one state object, plus a row of
 * at most two action buttons. Callers pass raw values and resources to setData, which packs them
 * into a ProductHeaderViewState for the header view and then decides how the button row appears.
 * The view keeps nothing besides its binding, so each setData call fully replaces what was shown
 * before.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewBankProductFullHeaderBinding
import com.zalsavel.uicomponent.feature.products.entity.ProductHeaderViewState

class FullBankProductHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBankProductFullHeaderBinding = inflate<ViewBankProductFullHeaderBinding>()

    /**
     * isAmountVisible, isHidden and productsType have no defaults but come after defaulted
     * parameters, so a caller that skips any default must pass them by name.
     */
    fun setData(
        @ColorRes textColorRes: Int,
        @ColorRes subtitleColorRes: Int,
        @DrawableRes subtitleIcon: Int?,
        title: String,
        balance: Money?,
        showBlockedIcon: Boolean = false,
        subtitle: String? = null,
        subtitleIconClickListener: (() -> Unit)? = null,
        specials: List<View>? = null,
        isAmountVisible: Boolean,
        isHidden: Boolean,
        buttons: List<BankProductButton> = emptyList(),
        productsType: ProductType,
        @DrawableRes titleIconRes: Int? = null
    ): Unit = with(binding) {
        viewBankProductHeader.renderViewState(
            ProductHeaderViewState(
                title = title,
                subtitle = subtitle,
                balance = balance,
                showBlockedIcon = showBlockedIcon,
                specials = specials.orEmpty(),
                style = ProductHeaderViewState.Style(
                    textColorRes,
                    subtitleColorRes,
                    subtitleIcon,
                    titleIconRes
                ),
                isAmountVisible = isAmountVisible,
                isHidden = isHidden,
                subtitleIconClickListener = subtitleIconClickListener,
                productsType = productsType
            )
        )
        buttonsBankProduct.apply {
            // Only the first two buttons are ever shown: with three, the third is dropped, and
            // with none the whole row is hidden.
            if (buttons.isEmpty()) {
                isVisible = false
            } else if (buttons.size == 1) {
                isVisible = true
                setData(buttons[0])
            } else {
                isVisible = true
                setData(buttons[0], buttons[1])
            }
        }
    }
}
