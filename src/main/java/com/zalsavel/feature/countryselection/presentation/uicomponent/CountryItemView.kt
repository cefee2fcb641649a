/*
 * Renders one country row for an Epoxy list, showing the country's name, its icon loaded from the
 * image server and a selection marker. Epoxy builds a model from the annotated setters and calls
 * them when it binds the row. The layout, padding and background are set once, at construction.
 */
package com.zalsavel.feature.countryselection.presentation.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.countryselection.iconUrl
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.transferworldwide.databinding.ItemCountryBinding
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

/**
 * Epoxy sets the row's layout params itself: full parent width, with height wrapping the content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CountryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemCountryBinding = inflate(true)

    init {
        val horizontalPadding = dpToPx(8)
        val verticalPadding = dpToPx(4)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
        setSelectableItemBackground()
        // Lets children draw into the padding area instead of being cut off at its edge.
        clipToPadding = false
    }

    @ModelProp
    fun setCountry(country: Country) {
        binding.name.text = country.name
        // The icon URL is built against the image server address, and CenterCrop fills the icon
        // bounds, cropping any overflow.
        loadImageDeprecated(country.iconUrl(NetworkConstants.imageServerAddress))
            .transform(CenterCrop())
            .into(binding.icon)
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the marker.
        binding.selectedIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    @CallbackProp
    fun setSelectionListener(listener: (() -> Unit)?) {
        // The click handler is always installed, so with a null listener the row still takes
        // clicks but does nothing.
        binding.root.setOnSingleClickListener { listener?.invoke() }
    }
}
