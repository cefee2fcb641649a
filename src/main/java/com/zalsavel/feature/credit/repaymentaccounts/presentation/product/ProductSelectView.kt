/*
 * A custom ConstraintLayout that Epoxy builds as a full-width, wrap-height row and binds through
 * setState and three callback props. setState shows exactly one of three view groups according to
 * the state's style. It fills the texts and icons for Default, the error texts for Error, and runs
 * a skeleton animation for Loading. Click handlers forward to whichever callback is set when the
 * click happens.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.credit.repaymentaccounts.databinding.ViewProductSelectBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.presentation.extensions.stopSkeletonAnimation
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProductSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProductSelectBinding =
        inflate(ViewProductSelectBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Receives the row's accountNumber when the whole row is tapped in the Default style.
     */
    @set:CallbackProp
    var clickListener: ((String) -> Unit)? = null

    /**
     * Called without arguments from the error reload icon.
     */
    @set:CallbackProp
    var reloadIconClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var trailingIconClickListener: ((String) -> Unit)? = null

    @ModelProp
    fun setState(state: ProductSelectViewState) = binding.run {
        // Stopped on every bind so that a row leaving Loading no longer animates; the Loading
        // branch restarts it.
        skeletonLoading.stopSkeletonAnimation()

        // Style is a sealed class with three cases, so exactly one of these groups is visible
        // after each call.
        groupLoading.isVisible = state.style is ProductSelectViewState.Style.Loading
        groupContent.isVisible = state.style is ProductSelectViewState.Style.Default
        groupError.isVisible = state.style is ProductSelectViewState.Style.Error

        when (state.style) {
            is ProductSelectViewState.Style.Error -> {
                textErrorTitle.setText(state.style.title)
                textErrorRefresh.setText(state.style.message)
                iconErrorReload.setOnSingleClickListener {
                    reloadIconClickListener?.invoke()
                }
            }
            is ProductSelectViewState.Style.Default -> {
                textTitle.setText(state.title)
                textSuffix.setText(state.suffix)
                textMoney.setText(state.money)

                iconProduct.setImageResource(state.productIconResId)
                iconLeading.setImageResource(state.leadingIconResId)
                iconTrailing.setImageResource(state.trailingIconResId)

                // These lambdas capture this state's accountNumber but read the callback fields at
                // click time, so a callback replaced later is still used.
                iconTrailing.setOnSingleClickListener {
                    trailingIconClickListener?.invoke(state.accountNumber)
                }
                root.setOnSingleClickListener {
                    clickListener?.invoke(state.accountNumber)
                }
                // The background is resolved from the theme attribute on each Default bind.
                root.setBackgroundColor(
                    requireColorFromAttr(com.zalsavel.design.kit.R.attr.color_bg_primary)
                )
            }
            is ProductSelectViewState.Style.Loading -> {
                skeletonLoading.startSkeletonAnimation()
            }
        }
    }
}
