/*
 * An Epoxy-bound wide app bar button whose inflated content is sized to the screen width minus a
 * margin, with its title, optional description and reload icon taken from a WideButtonViewState.
 * The width is fixed once in init, setState updates only the texts and icon visibility, and taps
 * go to onClick.
 */
package com.zalsavel.uicomponent.quickactions.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.presentation.system.screenSize
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.databinding.ViewAppbarWideButtonBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class AppbarWideButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    /**
     * Declared before init, so the layout is already attached to this FrameLayout, with
     * FrameLayout.LayoutParams, by the time init reads them.
     */
    private val binding: ViewAppbarWideButtonBinding =
        inflate(ViewAppbarWideButtonBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        with(binding.root) {
            val params = layoutParams as FrameLayout.LayoutParams
            // The width is set once at construction and does not follow later screen-size changes;
            // for example, a 1080 px screen with dpToPx(32) = 96 px gives 984 px.
            params.width = context.screenSize.widthPx - this@AppbarWideButtonView.dpToPx(32)
            layoutParams = params
        }

        setSelectableItemForeground()
        setOnSingleClickListener { onClick?.invoke() }
    }

    @ModelProp
    fun setState(state: WideButtonViewState) {
        binding.textTitle.setText(getString(state.titleRes))
        binding.textDescription.setNonNullOrHide(state.descriptionRes)
        // The icon's visibility depends only on showReloadButton.
        binding.icon.isVisible = state.showReloadButton
    }
}
