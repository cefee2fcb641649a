/*
 * Renders one bank point preview row in Epoxy lists, with a logo, title, optional description and
 * expand arrow. A single state prop drives everything shown: setState binds the image, texts and
 * arrow, then installs a click handler that reports the point's id through onClick. Elevation is a
 * separate prop, and the background is set to white once.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ViewBankPointDetailsPreviewBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

/**
 * A view for displaying bank point details preview
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class BankPointDetailsPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is read only when a click happens, so a callback set after setState is still the one
     * invoked; while it is null, clicks do nothing.
     */
    var onClick: ((atmId: String) -> Unit)? = null
        @CallbackProp set

    private val binding =
        inflate<ViewBankPointDetailsPreviewBinding>(LayoutInflater.from(context), this, true)

    init {
        getColor(R.color.white).also { backgroundColor ->
            this.setBackgroundColor(backgroundColor)
        }
    }

    @Suppress("UNUSED")
    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {

        // Id 0 means no dimension, so elevation drops to 0 without a resource lookup.
        val elevation = if (elevationRes != 0) {
            getDimension(elevationRes)
        } else {
            0f
        }

        setElevation(elevation)
    }

    @Suppress("UNUSED")
    @ModelProp
    fun setState(state: BankPointDetailsItemViewState) {
        val data = state.data

        this.loadImageDeprecated(data.imageUrl)
            .fitCenter()
            .fallback(data.fallbackIconRes)
            .into(binding.imageBankLogo)
        binding.textTitle.text = data.title
        binding.textDescription.setNonNullOrHide(data.description)
        binding.rotatableArrow.isVisible = state.showToggle
        // toggle still receives isExpanded even when the arrow is hidden, which keeps the arrow in
        // step with the item's state.
        binding.rotatableArrow.toggle(state.isExpanded)
        // The listener is replaced on every bind and captures data.id from the latest state, so a
        // recycled view reports the item it currently shows.
        binding.root.setOnSingleClickListener { onClick?.invoke(data.id) }
    }
}
