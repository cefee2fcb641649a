/*
 * Shows a tappable support card from the same SupportDetailViewState, filling only the title,
 * description and phone; the schedule and style are ignored. Construction paints the background
 * and wires two listeners. A tap on the card root calls supportCardClickListener, and a tap on the
 * phone forwards the phone text to supportPhoneClickListener.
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
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPremiumSupportBinding
import com.zalsavel.uicomponent.feature.premium.entity.SupportDetailViewState

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SupportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPremiumSupportBinding =
        inflate(ViewPremiumSupportBinding::class, LayoutInflater.from(this.context), this, true)

    @set:CallbackProp
    var supportCardClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var supportPhoneClickListener: ((String?) -> Unit)? = null

    init {
        // A card of the screen's own background, so its texts read on the advantages' black band.
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
        setUpClickListeners()
    }

    private fun setUpClickListeners() = with(binding) {
        root.setClickListener {
            supportCardClickListener?.invoke()
        }
        textSupportPhone.setClickListener {
            // This sends the phone text as currently shown, so it follows the latest setState.
            supportPhoneClickListener?.invoke(textSupportPhone.text.toString())
        }
    }

    @ModelProp
    fun setState(state: SupportDetailViewState) = with(binding) {
        textSupportTitle.text = state.title
        // Same rule as in the detail view: a null or blank title is hidden, and any non-blank text
        // is shown.
        textSupportTitle.isVisible = state.title?.isBlank() == false
        textSupportDescription.text = state.description
        textSupportPhone.text = state.phone
    }
}
