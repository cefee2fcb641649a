/*
 * Shows a phone-number input above an operator row, both rendered from a PhoneAndOperatorViewState
 * that Epoxy passes to setState. The callback props hand their listeners to the inner text input
 * or the operator row. setState then reattaches the operator click handler, but only for the
 * Correct and Error styles. It passes the state to a private stylizer, which rebuilds the input
 * state, toggles visibility and fills the operator text and icons for each style. In layout
 * preview only the raw layout is inflated, and neither binding nor stylizer is set.
 */
package com.zalsavel.uicomponent.feature.payment.phoneoperator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPhoneAndOperatorBinding
import com.zalsavel.uicomponent.feature.payment.phoneoperator.PhoneAndOperatorViewState.Style
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PhoneAndOperatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewPhoneAndOperatorBinding
    /**
     * Created once per view because it holds lazily resolved theme colors.
     */
    private lateinit var stylizer: PhoneAndOperatorStylizer

    @set:CallbackProp
    var phoneChangeListener: ((phone: String, isComplete: Boolean) -> Unit)? = null
        set(value) {
            // The equality check stops the same lambda from being handed to the input again on
            // every Epoxy bind.
            if (field != value) {
                binding.textInputPhone.formattedChangeListener = value
                field = value
            }
        }

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                binding.textInputPhone.focusedListener = value
                field = value
            }
        }

    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                binding.textInputPhone.unfocusedListener = value
                field = value
            }
        }

    @set:CallbackProp
    var customOptionClickListener: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                binding.textInputPhone.customOptionClickListener = value
                field = value
            }
        }

    @set:CallbackProp
    var operatorSelectClickListener: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                // This handler fires in every style, but in Default and Loading the row still
                // ignores taps because bind disables the container.
                binding.containerOperator.setOnSingleClickListener { value?.invoke() }
                field = value
            }
        }

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.view_phone_and_operator, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = inflate(ViewPhoneAndOperatorBinding::class, inflater, this, true)
            stylizer = PhoneAndOperatorStylizer(binding)
        }
        // Set after inflation so the input sits above the operator row.
        orientation = VERTICAL
    }

    private fun attachOperatorClick() {
        // The property is read at click time, so a listener set later takes effect without
        // reattaching the handler.
        binding.containerOperator.setOnSingleClickListener {
            operatorSelectClickListener?.invoke()
        }
    }

    /**
     * Runs when Epoxy recycles the view and also at the start of every non-null setState.
     */
    @OnViewRecycled
    fun releaseListeners() {
        binding.containerOperator.setOnClickListener(null)
    }

    @ModelProp
    fun setState(state: PhoneAndOperatorViewState?) {
        // A null state is ignored, and the previous rendering stays on screen.
        state?.let {
            releaseListeners()
            // For example, Loading only clears the handler, and Default does the same, so only
            // Error and Correct get a live operator click.
            if (state.style is Style.Correct || state.style is Style.Error) {
                attachOperatorClick()
            }
            stylizer.bind(state)
        }
    }

    // Applies a view state to the phone input and the operator row.
    private class PhoneAndOperatorStylizer(private val binding: ViewPhoneAndOperatorBinding) {

        /**
         * These hold color resource ids resolved from the theme on first use, not color ints;
         * setOperatorText converts them with getColor.
         */
        private val primaryColor by androidLazy { binding.root.requireColorResFromAttr(R.attr.colorPrimary) }

        private val textPrimaryColor by androidLazy { binding.root.requireColorResFromAttr(android.R.attr.textColorPrimary) }

        private val textSecondaryColor by androidLazy { binding.root.requireColorResFromAttr(android.R.attr.textColorSecondary) }

        /**
         * When hidden, nothing is loaded, so the image view keeps whatever drawable it had before.
         */
        private fun loadOperatorIcon(visible: Boolean, url: String?) {
            binding.imageOperator.isVisible = visible
            if (visible) {
                binding.root.loadImageDeprecated(url)
                    .fallback(R.drawable.icon_mobile_outline_brand_blue_40dp)
                    .into(binding.imageOperator)
            }
        }

        private fun setOperatorText(@ColorRes color: Int, text: String) {
            binding.textOperator.setTextColor(binding.root.getColor(color))
            binding.textOperator.text = text
        }

        /**
         * Null clears the end drawable; any icon is tinted with the theme's primary color.
         */
        private fun setTrailingIcon(@DrawableRes icon: Int?) {
            binding.textOperator.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                icon?.let { binding.root.getDrawableWithTintRes(icon, primaryColor) },
                null
            )
        }

        /**
         * The whole input state is rebuilt on each bind; a null phone number becomes empty text,
         * and the phone mask and digit keyboard are always applied.
         */
        private fun updateInput(state: PhoneAndOperatorViewState) {
            binding.textInputPhone.setState(
                TextInputViewState(
                    state.title,
                    state.phoneNumber ?: "",
                    "",
                    state.style.toTextInputStyle(),
                    TextInputOptions(
                        custom = R.drawable.icon_contact_brand_blue
                            .takeIf { state.style != Style.Loading }
                            ?.let { TextInputOptions.Custom(it) }
                    ),
                    TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(),
                        mask = TextInputMask.Phone()
                    )
                )
            )
        }

        fun bind(state: PhoneAndOperatorViewState) {
            updateInput(state)

            // Loading swaps the operator text and image for the progress bar; the container is
            // clickable only in Error or Correct.
            binding.textOperator.isVisible = state.style !is Style.Loading
            binding.imageOperator.isVisible = state.style !is Style.Loading
            binding.progressBar.isVisible = state.style is Style.Loading
            binding.containerOperator.isEnabled = state.style is Style.Error || state.style is Style.Correct

            // Loading leaves the text and trailing icon from the previous state untouched, only
            // hidden.
            when (state.style) {
                is Style.Default -> {
                    setOperatorText(
                        textSecondaryColor,
                        binding.root.getString(R.string.payment_scheme_operator_description)
                    )
                    // This overrides the visible image set just above, so Default shows text
                    // alone.
                    loadOperatorIcon(false, null)
                    setTrailingIcon(null)
                }
                is Style.Loading -> Unit
                is Style.Error -> {
                    // Error always shows a fixed not-found message here; the style's own message
                    // reaches only the input field through toTextInputStyle.
                    setOperatorText(R.color.red, binding.root.getString(R.string.payment_scheme_operator_not_found_error))
                    loadOperatorIcon(false, null)
                    setTrailingIcon(R.drawable.icon_pencil)
                }
                is Style.Correct -> {
                    // A Correct state without an operator shows an empty name, and the icon load
                    // still runs with a null url.
                    setOperatorText(textPrimaryColor, state.phoneOperator?.name ?: "")
                    loadOperatorIcon(true, state.phoneOperator?.iconUrl)
                    setTrailingIcon(R.drawable.icon_pencil)
                }
            }
        }

    }

}

/**
 * Only Error carries data into the input style: its message. Loading maps to a locked input, so
 * the number can't be edited while the operator is resolved.
 */
private fun Style.toTextInputStyle(): TextInputStyle = when (this) {
    is Style.Default -> TextInputStyle.Default
    is Style.Loading -> TextInputStyle.Locked()
    is Style.Error -> TextInputStyle.Error(message)
    is Style.Correct -> TextInputStyle.Correct
}
