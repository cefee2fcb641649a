/*
 * A full-width Epoxy row shows a name, an optional hint, a tappable link and a switch, set either
 * through single model props or by assigning a whole ToggleWithHintViewState. Assigning state
 * calls renderState, which pushes every field into the inflated views and sets the checked value
 * last, through isChecked. Taps on the link and switch go to the two callback properties. The
 * isChecked setter lowers the flag around its write, so programmatic checks do not echo back to
 * toggleChangeListener.
 */
package com.zalsavel.feature.offers.confirm.presentation.view.togglehint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.offers.databinding.ViewToggleWithHintBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonBlankOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import kotlin.properties.Delegates

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ToggleWithHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewToggleWithHintBinding =
        inflate(ViewToggleWithHintBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Kept nullable so Epoxy can clear the callback when the view is unbound.
     */
    @set:CallbackProp
    var linkClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var toggleChangeListener: ((isChecked: Boolean) -> Unit)? = null

    // The toggle listener is only notified while this is true; it is cleared during programmatic updates.
    private var suppressToggleCallback = false

    /**
     * Only a state unequal to the current one is rendered. The default is never rendered itself,
     * so the views keep their inflated values until a different state is assigned.
     */
    var state: ToggleWithHintViewState by Delegates.observable(defaultState()) { _, old, new ->
        if (old != new) renderState(new)
    }

    init {
        // Raised before the switch listener is attached, so user toggles are reported from the
        // first change.
        suppressToggleCallback = true
        // Gives 16dp on the sides and bottom and 6dp on top.
        val padding = dpToPx(16)
        setPadding(padding, dpToPx(6), padding, padding)
        binding.textMore.setOnSingleClickListener { linkClickListener?.invoke() }
        binding.switchForm.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChanged(buttonView, isChecked)
        }
    }

    private fun defaultState(): ToggleWithHintViewState {
        return ToggleWithHintViewState(
            nameText = "",
            hintText = "",
            linkText = "",
            isChecked = false,
            isVisible = false,
            isEnabled = true
        )
    }

    private fun onSwitchCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Reports only changes not made through the isChecked setter, such as a user tap.
        if (suppressToggleCallback) {
            toggleChangeListener?.invoke(isChecked)
        }
    }

    /**
     * Applies every field on each call, so a state with blank hint and link texts hands those
     * blanks to setNonBlankOrHide.
     */
    internal fun renderState(state: ToggleWithHintViewState) {
        visibility = if (state.isVisible) View.VISIBLE else View.GONE
        setName(state.nameText)
        setHint(state.hintText)
        setMore(state.linkText)
        binding.switchForm.isEnabled = state.isEnabled
        isChecked = state.isChecked
    }

    var isChecked: Boolean
        get() = binding.switchForm.isChecked
        @ModelProp set(value) {
            // The flag goes back to true afterwards whatever it was before, so later user taps are
            // reported again.
            suppressToggleCallback = false
            binding.switchForm.isChecked = value
            suppressToggleCallback = true
        }

    @ModelProp
    fun setHint(hint: String?) {
        binding.textHint.setNonBlankOrHide(hint)
    }

    @ModelProp
    fun setMore(moreName: String?) {
        binding.textMore.setNonBlankOrHide(moreName)
    }

    @ModelProp
    fun setName(name: String) {
        binding.textName.text = name
    }

}
