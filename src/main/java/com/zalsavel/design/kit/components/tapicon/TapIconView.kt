/*
 * Shows an icon and a title as a clickable full-width row driven by Epoxy. Each prop setter writes
 * straight into the inflated view binding. The click handler registered in init only forwards to
 * the clickListener field, so that field can change later without registering again. The init
 * block sets the ripple background, the click handling and the minimum height once, when the view
 * is created.
 */
package com.zalsavel.design.kit.components.tapicon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewTapIconBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.toColorStateList

/**
 * MATCH_WIDTH_WRAP_HEIGHT makes Epoxy give the view full width and wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TapIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DesignKitComponent {

    private val binding: ViewTapIconBinding = inflate(ViewTapIconBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Null means taps do nothing. The init lambda reads this field on every click, so a later
     * assignment takes effect at once.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    @ModelProp
    fun setIcon(@DrawableRes iconRes: Int) {
        binding.imageIcon.setImageResource(iconRes)
    }

    @ModelProp
    fun setIconColorAttr(@AttrRes iconColorAttr: Int?) {
        // A null attribute clears the tint, so the drawable keeps its own colors. Otherwise the
        // icon is tinted with the theme color that the attribute resolves to.
        binding.imageIcon.imageTintList = iconColorAttr?.let {
            requireColorFromAttr(it).toColorStateList()
        }
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.textTitle.text = title
    }

    init {
        setBackgroundResource(R.drawable.control_ripple_background)
        setOnSingleClickListener { clickListener?.invoke() }
        // The row is never shorter than 72 dp, converted to pixels for the current density.
        minHeight = dpToPx(72)
    }
}
