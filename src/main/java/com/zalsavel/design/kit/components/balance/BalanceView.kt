/*
 * Shows a title plus a balance with a currency icon on an inverted background, with skeleton
 * placeholders while data loads. Epoxy builds a model from the @ModelProp setters, and each setter
 * writes only into the inflated binding. The init block sets size, padding, background and
 * skeleton shapes once. setContentMode then decides which texts, icon and skeletons are visible;
 * the other setters only fill content.
 */
package com.zalsavel.design.kit.components.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewBalanceBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.updateSkeletonAnimation
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr

/**
 * Компонент отображения баланса с заголовком и иконкой валюты.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DesignKitComponent {

    private val binding = ViewBalanceBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Sizes are in dp and converted to pixels: at least 108dp tall, with 16dp horizontal and
        // 8dp vertical padding.
        minHeight = dpToPx(108)
        dpToPx(16).also { horizontalPadding ->
            dpToPx(8).also { verticalPadding ->
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_inverted))

        val skeletonColor = requireColorStateListFromAttr(R.attr.color_gray_50)
        val skeletonShapeDrawable = MaterialShapeDrawable().apply {
            setCornerSize(dpToPxPrecisely(2))
            fillColor = skeletonColor
        }

        binding.viewTitleSkeleton.background = skeletonShapeDrawable
        // A copy made from the constant state gives the second skeleton its own drawable instance,
        // since a Drawable holds bounds for a single view.
        binding.viewBalanceSkeleton.background = skeletonShapeDrawable.constantState!!.newDrawable()
    }

    @ModelProp
    fun setBalance(balance: TextResource) {
        binding.textBalance.text = balance.toCharSequence(context)
    }

    @ModelProp
    fun setContentMode(contentMode: ContentMode) {
        // Each skeleton's visibility and its animation are switched by the same flag.
        binding.viewTitleSkeleton.isVisible = contentMode.isTitleLoading
        binding.viewTitleSkeleton.updateSkeletonAnimation(contentMode.isTitleLoading)
        binding.viewBalanceSkeleton.isVisible = contentMode.isBalanceLoading
        binding.viewBalanceSkeleton.updateSkeletonAnimation(contentMode.isBalanceLoading)

        binding.textTitle.isVisible = contentMode.isTitleVisible
        binding.textBalance.isVisible = contentMode.isBalanceVisible
        // The currency icon follows the balance flag, so LOADING_BALANCE and TITLE hide both the
        // icon and the balance text.
        binding.imageCurrency.isVisible = contentMode.isBalanceVisible
    }

    @ModelProp
    fun setCurrency(currency: DrawableResource) {
        binding.imageCurrency.setImageDrawable(currency.toDrawable(context))
    }

    @ModelProp
    fun setTitle(title: TextResource) {
        binding.textTitle.text = title.toCharSequence(context)
    }
}
