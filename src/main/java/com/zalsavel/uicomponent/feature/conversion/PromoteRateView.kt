/*
 * Renders a rate text with clickable links inside an Epoxy list, switching between hidden,
 * loading, error and content layouts. Epoxy passes a PromoteRateViewState to setState, whose
 * sealed status picks the view group the state delegate shows before any text is filled in.
 * setColorRes tints the loader and reload icon, and the reload button forwards taps to the stored
 * listener.
 */
package com.zalsavel.uicomponent.feature.conversion

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPromoteRateBinding
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState.Status.Content
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState.Status.Error
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState.Status.Error.Code.CHANGED
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState.Status.Error.Code.UNAVAILABLE
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState.Status.Hide
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState.Status.Loading

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PromoteRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Property initializers run before init, so the binding is already inflated with this view as
     * parent when init touches its views.
     */
    private val binding: ViewPromoteRateBinding = inflate(
        ViewPromoteRateBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * No stub views are registered here, so Hide, which calls showStub, has no view group of its
     * own to show.
     */
    private val stateDelegate = ViewStateDelegateImpl(
        contentViews = listOf(binding.textPromoRate),
        loadingViews = listOf(binding.promoRateProgressBar),
        errorViews = listOf(binding.promoRateContainerError)
    )

    /**
     * Read when the reload button is clicked, not in init, so a listener set later still gets
     * clicks; null makes clicks do nothing.
     */
    private var listener: PromoteRateViewListener? = null

    init {
        setBackgroundColor(requireColorFromAttr(R.attr.color_gray_10))

        // Without this, link spans in the Content text would render but not respond to taps.
        binding.textPromoRate.movementMethod = LinkMovementMethod.getInstance()

        with(binding) {
            promoRateButtonReload.setOnSingleClickListener {
                listener?.onReloadClick()
            }
        }
    }

    fun getListener(): PromoteRateViewListener? = listener

    @CallbackProp
    fun setListener(listener: PromoteRateViewListener?) {
        this.listener = listener
    }

    @ModelProp
    fun setColorRes(@ColorRes colorRes: Int?) {
        // A null colorRes leaves the current tints as they are; only the progress bar and reload
        // icon are tinted, never the text.
        colorRes?.let {
            val colorStateList = ColorStateList.valueOf(getColor(colorRes))
            with(binding) {
                promoRateProgressBar.indeterminateTintList = colorStateList
                promoRateButtonReload.imageTintList = colorStateList
            }
        }
    }

    @ModelProp
    fun setState(state: PromoteRateViewState) {
        when (val status = state.status) {
            Hide -> stateDelegate.showStub()
            Loading -> stateDelegate.showLoading()
            is Error -> setErrorState(value = status)
            is Content -> setContentState(state = status)
        }
    }

    private fun setContentState(state: Content) {
        stateDelegate.showContent()

        binding.textPromoRate.text = state.text
    }

    private fun setErrorState(value: Error) {
        stateDelegate.showError()

        // Both codes map to a string here despite the variable's name; CHANGED resolves to its own
        // resource.
        val promoteRateUnavailableError = when (value.code) {
            UNAVAILABLE -> R.string.promote_rate_unavailable_error
            CHANGED -> R.string.promote_rate_changed_error
        }
        binding.promoRateTextError.text = getString(promoteRateUnavailableError)
    }
}
