/*
 * Renders a loyalty achievement row as an Epoxy model view. Epoxy calls setState, which sets the
 * title and passes the other fields to updateContent. updateContent sets the percent background,
 * then shows the percent text only when both its value and its colour are given. It shows the icon
 * only when a drawable is given, tinted when a colour is also given.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.loyaltyhistory.databinding.ViewLoyaltyHistoryExecutionAchievementBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@SoftDeprecated(message = "Необходимо переработать компонент и разбить установку стейта")
internal class LoyaltyHistoryExecutionAchievementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once when the view is built; every later update writes through this binding.
     */
    private val binding = inflate(ViewLoyaltyHistoryExecutionAchievementBinding::class, LayoutInflater.from(context), this, true)

    private fun updateContent(
        @DrawableRes backgroundDrawableRes: Int,
        percentValue: String?,
        @ColorRes textColorRes: Int?,
        @DrawableRes iconDrawableRes: Int?,
        @ColorRes iconColorRes: Int?
    ) {
        binding.containerLoyaltyAchievementPercent.background = getDrawable(backgroundDrawableRes)

        // Visibility is set on every call, so a reused view hides stale text. For example,
        // percentValue "75%" with a null textColorRes hides the percent.
        binding.textPercent.isVisible = percentValue != null && textColorRes != null

        if (percentValue != null && textColorRes != null) {
            binding.textPercent.text = percentValue
            binding.textPercent.setTextColor(getColor(textColorRes))
        }

        // A null iconDrawableRes hides the icon but leaves its previous drawable set.
        binding.imageIcon.isVisible = iconDrawableRes != null
        iconDrawableRes?.let {
                // Without iconColorRes the drawable keeps its own colours.
                val drawable = if (iconColorRes != null) {
                    getDrawableWithTint(it, getColor(iconColorRes))
                } else {
                    getDrawable(it)
                }
                binding.imageIcon.setImageDrawable(drawable)
            }
    }

    /**
     * state is part of the model hash, so a change in state makes Epoxy rebind this view.
     */
    @ModelProp
    fun setState(state: LoyaltyHistoryExecutionAchievementViewState) {
        binding.textLoyaltyExecution.text = state.title

        updateContent(
            state.backgroundDrawableRes,
            state.percentValue,
            state.textColorRes,
            state.iconDrawableRes,
            state.iconColorRes,
        )
    }
}
