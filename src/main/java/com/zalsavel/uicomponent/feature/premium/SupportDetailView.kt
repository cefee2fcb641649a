/*
 * Renders a support contact block from a SupportDetailViewState as an Epoxy model view. setState
 * fills the inflated binding, hides an empty title and schedule, and then applies the style. The
 * phone click listener is wired once, at construction, and reads whatever number setState last
 * wrote.
 */
package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPremiumSupportDetailBinding
import com.zalsavel.uicomponent.feature.premium.entity.SupportDetailViewState

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SupportDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before init, so it is inflated and attached as this layout's children
     * before setUpPhoneClick runs.
     */
    private val binding: ViewPremiumSupportDetailBinding =
        inflate(ViewPremiumSupportDetailBinding::class, LayoutInflater.from(this.context), this, true)

    @set:CallbackProp
    var supportPhoneClickListener: ((String?) -> Unit)? = null

    init {
        setUpPhoneClick()
    }

    private fun setUpPhoneClick() = with(binding) {
        textSupportPhone.setClickListener {
            // The number is read at tap time rather than captured, so it always matches the latest
            // state's phone.
            supportPhoneClickListener?.invoke(textSupportPhone.text.toString())
        }
    }

    private fun setStyle(style: SupportDetailViewState.Style) {
        when (style) {
            is SupportDetailViewState.Style.Main -> with(binding.textSupportDescription) {
                setTextColor(this@SupportDetailView.getColor(R.color.white))
                setTextSize(16f)
            }

            else -> Unit
        }
    }

    @ModelProp
    fun setState(state: SupportDetailViewState) = with(binding) {
        textSupportTitle.text = state.title
        // A null or blank title hides the view: null gives null == false, which is false; "  "
        // gives true == false, which is also false.
        textSupportTitle.isVisible = state.title?.isBlank() == false
        textSupportDescription.text = state.description
        textSupportSchedule.text = state.schedule
        textSupportSchedule.isVisible = state.schedule?.isBlank() == false
        textSupportPhone.text = state.phone

        // Only Main changes the description, to white at 16 sp; any other style leaves its colour
        // and size as they were.
        setStyle(state.style)
    }
}
