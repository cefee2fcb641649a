/*
 * Renders one contact card as an Epoxy model view, so Epoxy sets its margin, state and click
 * callback props on a reused instance. setState fills the icon, title, description and arrow
 * visibility from a ContactUiEntity. It also rebinds the root click, which calls whatever
 * clickListener holds at the moment of the click.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.ContactUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.getDrawable
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.library.resources.toDrawableResourceRes
import com.zalsavel.uicomponent.databinding.ViewPersonalManagerButtonBinding
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PersonalManagerButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewPersonalManagerButtonBinding::class, LayoutInflater.from(getContext()), this, true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        // A card of the screen's own background, so its texts read on the advantages' black band too.
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
    }

    @ModelProp
    fun setMargin(viewSpaces: ViewSpaces?) {
        // The cast needs layoutParams to already be a MarginLayoutParams, so this must run after
        // the view has been given layout params.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Each side is given in dp and converted to pixels, and a missing side counts as zero; for
        // example, a null viewSpaces gives zero margins on all four sides.
        params.setMargins(
            dpToPx(viewSpaces?.left ?: 0),
            dpToPx(viewSpaces?.top ?: 0),
            dpToPx(viewSpaces?.right ?: 0),
            dpToPx(viewSpaces?.bottom ?: 0)
        )
        // Assigning layoutParams back makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = params
    }

    @ModelProp
    fun setState(state: ContactUiEntity) = with(binding) {

        imagePersonalManager.setImageDrawable(getDrawable(state.icon.toDrawableResourceRes()))
        textPmTitle.setText(state.title)
        textPmDesc.setText(state.description)

        imageArrow.isVisible = state.isArrowVisible

        // The lambda reads clickListener only when clicked, so a callback set after setState still
        // fires, and a null listener makes the click do nothing.
        root.setOnSingleClickListener { clickListener?.invoke() }
    }

}
