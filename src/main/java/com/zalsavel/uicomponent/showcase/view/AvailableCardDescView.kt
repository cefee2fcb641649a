/*
 * Shows a card's title and type, with a skeleton placeholder until data arrives. The view starts
 * in skeleton mode from init, and setCard switches it to content; nothing in the class switches it
 * back.
 */
package com.zalsavel.uicomponent.showcase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.uicomponent.databinding.ViewAvailableCardDescriptionBinding
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity

internal class AvailableCardDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = inflate<ViewAvailableCardDescriptionBinding>(attachToRoot = true)

    init {
        orientation = VERTICAL
        setContentVisible(false)
    }

    /**
     * Toggles between two exclusive modes. false shows and animates the skeleton and hides both
     * texts; true hides the skeleton, stops its animation and shows the texts.
     */
    private fun setContentVisible(isVisible: Boolean) {
        binding.cardDescSkeleton.let {
            it.visibility = if (isVisible) View.GONE else View.VISIBLE
            if (isVisible) {
                it.clearAnimation()
            } else {
                it.startSkeletonAnimation()
            }
        }

        binding.cardTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.cardType.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCard(card: AvailableCardUiEntity) {
        setContentVisible(true)
        binding.cardTitle.text = card.title
        binding.cardType.text = card.type.title
    }
}
