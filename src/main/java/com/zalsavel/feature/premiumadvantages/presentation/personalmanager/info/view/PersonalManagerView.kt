/*
 * Draws the personal manager header card in Epoxy lists: a HeaderUiEntity supplies the title and
 * description, and the whole card forwards clicks to the optional clickListener. Unlike the
 * contact card, it takes no margin prop and shows no icon or arrow.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.ViewPersonalManagerBinding
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.HeaderUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorResFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PersonalManagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewPersonalManagerBinding::class, LayoutInflater.from(getContext()), this, true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        // The inverted background colour comes from a theme attribute and sets this header apart
        // from the contact cards, which use the primary background.
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_inverted))
    }

    @ModelProp
    fun setState(state: HeaderUiEntity) = with(binding) {

        textPmTitle.setText(state.title)
        textPmDesc.setText(state.description)

        // The click handler is set again on every state bind and reads clickListener at click
        // time, so the callback can be set in any order.
        root.setOnSingleClickListener { clickListener?.invoke() }
    }

}
