/*
 * Renders a radio button row with a title, an optional description, a lock icon and error text,
 * and serves as an Epoxy model view. Epoxy calls the model-prop setters. setState applies a
 * RadioButtonViewState in a fixed order: detach the checked listener, write the text and checked
 * value, reattach the listener unless the style is Locked, then let RadioButtonBinder apply the
 * style. Detaching first keeps the programmatic check from reaching checkedChangeListener.
 */
package com.zalsavel.uicomponent.radiobutton

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.getDrawable
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.toDrawableResourceAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewRadioButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the children exist before init
     * attaches the listener.
     */
    private val binding: ViewRadioButtonBinding =
        ViewRadioButtonBinding::class.inflate(LayoutInflater.from(context), this, true)
    private val stateBinder = RadioButtonBinder(binding)

    /**
     * Read inside the checked-change lambda on each change, so assigning a new callback takes
     * effect without reattaching.
     */
    @set:CallbackProp
    var checkedChangeListener: ((Boolean) -> Unit)? = null

    init {
        attachCheckedListener()
    }

    private fun attachCheckedListener() {
        binding.radiobutton.setOnCheckedChangeListener { _, checked ->
            checkedChangeListener?.invoke(checked)
        }
    }

    private fun setTitleText(title: TextResource) {
        binding.textTitle.text = title.toCharSequence(context)
    }

    private fun setDescriptionText(descriptionText: TextResource?) {
        binding.textDescription.setNonNullOrHide(descriptionText)
    }

    private fun applyChecked(checked: Boolean) {
        binding.radiobutton.setChecked(checked)
    }

    /**
     * Detaches the listener on recycle so state changes on a reused view don't reach the previous
     * model's callback; setState attaches it again.
     */
    @OnViewRecycled
    fun releaseListener() {
        binding.radiobutton.setOnCheckedChangeListener(null)
    }

    @ModelProp
    @JvmOverloads
    fun setBackgroundResource(
        drawableResource: DrawableResource = R.attr.selectableItemBackground.toDrawableResourceAttr()
    ) = setBackground(getDrawable(drawableResource))

    /**
     * Makes a click anywhere on the row toggle the radio button, but only while it is enabled.
     * RadioButton's toggle only checks and never unchecks. Passing false clears the row click
     * listener.
     */
    @ModelProp
    @JvmOverloads
    fun setExpandTouchAreaToParent(shouldExpand: Boolean = true) =
        setOnSingleClickListener(
            if (shouldExpand) View.OnClickListener { if (binding.radiobutton.isEnabled) binding.radiobutton.toggle() } else null
        )

    @ModelProp
    fun setState(newState: RadioButtonViewState?) {
        // A null state leaves the view as it was.
        newState?.let { state ->
            releaseListener()
            setTitleText(state.title)
            setDescriptionText(state.description)
            applyChecked(state.checked)
            // A locked radio button does not report checked changes
            if (state.style !is RadioButtonViewState.Style.Locked)
                attachCheckedListener()
            // Runs after the checked value is written. It disables the button for Locked, which
            // also stops the row click from toggling it.
            stateBinder.bindState(state)
        }
    }

    @ModelProp
    @JvmOverloads
    fun setTitleClickable(clickable: Boolean = false) {
        // LinkMovementMethod makes link spans in the title tappable; null removes that handling.
        binding.textTitle.movementMethod =
            if (clickable) LinkMovementMethod.getInstance() else null
    }

    /**
     * Handles only the style-dependent rendering: the enabled flag, the visibility of the lock
     * icon and error text, and the title color.
     */
    private class RadioButtonBinder(private val binding: ViewRadioButtonBinding) {
        fun bindState(state: RadioButtonViewState) = with(binding) {
            radiobutton.isEnabled = state.style !is RadioButtonViewState.Style.Locked
            imageLock.isVisible = state.style is RadioButtonViewState.Style.Locked
            textError.isVisible = state.style is RadioButtonViewState.Style.Error

            when (state.style) {
                is RadioButtonViewState.Style.Default -> {
                    textTitle.setTextColor(root.getColor(R.color.black))
                }
                is RadioButtonViewState.Style.Locked -> {
                    textTitle.setTextColor(root.getColor(R.color.dark_gray))
                }
                is RadioButtonViewState.Style.Error -> {
                    textTitle.setTextColor(root.getColor(R.color.black))
                    val errorMessage = state.style.message
                    // Both Error(null) and a blank message fall back to the default error string
                    // resource.
                    if (errorMessage.isNullOrBlank()) {
                        textError.setText(R.string.checkbox_validation_default_error)
                    } else {
                        textError.text = errorMessage
                    }
                }
            }
        }
    }
}
