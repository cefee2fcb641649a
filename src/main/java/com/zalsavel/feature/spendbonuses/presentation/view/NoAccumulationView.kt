/*
 * Shows an Epoxy row that offers to open a bonus accumulation account, with one action button set
 * up once at construction. The button's text and its Margins(16) are fixed in init, and its click
 * is passed on to openAccumulationClickListener, which the Epoxy model assigns.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewNoAccumulationBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * The view is used to display information when there is no open account for bonus between the client and the bank
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NoAccumulationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var openAccumulationClickListener: (() -> Unit)? = null

    private val binding = inflate<ViewNoAccumulationBinding>()

    init {
        with(binding.buttonOpenAccount) {
            setState(
                ActionButtonViewState(
                    text = getString(R.string.loyalty_info_open_accumulation_button),
                    margins = ActionButtonViewState.Margins(16)
                )
            )
            // The lambda reads openAccumulationClickListener when the button is clicked, so a
            // listener set after init still gets clicks, and while it is null a tap does nothing.
            clickListener = {
                openAccumulationClickListener?.invoke()
            }
        }
    }
}
