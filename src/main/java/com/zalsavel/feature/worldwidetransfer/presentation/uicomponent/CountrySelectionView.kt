/*
 * A full-width, wrap-height row that Epoxy drives to show a field title, the chosen country's name
 * and its icon. The layout is inflated and attached once, when the view is constructed. Epoxy
 * pushes a CountrySelectionViewState through setState and a tap callback through
 * setOnClickListener. Each setState call rewrites the label, name and icon visibility from the
 * given state, so no field depends on an earlier call.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.uicomponent

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.countryselection.iconUrl
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.transferworldwide.databinding.ViewCountrySelectionBinding
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CountrySelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null selectedCountry means nothing is chosen yet: the name becomes empty text and the icon
     * is hidden.
     */
    data class CountrySelectionViewState(
        val title: String,
        val isRequired: Boolean,
        val selectedCountry: Country?
    )

    private val binding: ViewCountrySelectionBinding =
        inflate<ViewCountrySelectionBinding>(attachToRoot = true)

    init {
        setSelectableItemBackground()
    }

    @CallbackProp
    fun setOnClickListener(listener: (() -> Unit)?) {
        // The single-click handler is installed even when the listener is null; in that case a tap
        // does nothing.
        binding.root.setOnSingleClickListener { listener?.invoke() }
    }

    @ModelProp
    fun setState(state: CountrySelectionViewState) {
        binding.label.text = when {
            state.isRequired -> {
                // Required fields get an orange asterisk after the title
                SpannableStringBuilder(state.title).apply {
                    val color = getColor(R.color.orange)
                    // start is read before the append, so the span covers only the appended " *".
                    // For example, the title "Country" has length 7, so the span runs from 7 to 9.
                    val start = length
                    append(" *")
                    val end = length
                    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            else -> state.title
        }
        binding.name.text = state.selectedCountry?.name.orEmpty()
        // When no country is selected, the icon is only hidden, not cleared; the next non-null
        // state loads a new image into it.
        binding.icon.visibility = when {
            state.selectedCountry != null -> VISIBLE
            else -> GONE
        }
        state.selectedCountry?.let { country ->
            loadImageDeprecated(country.iconUrl(NetworkConstants.imageServerAddress))
                .transform(CenterCrop())
                .into(binding.icon)
        }
    }
}
