/*
 * Renders a phone number input and an operator row as an Epoxy model view driven by
 * PhoneAndOperatorViewState. On each setState the view clears the row's click listener, reattaches
 * it only for Correct or Error, then hands the state to a nested renderer. The renderer pushes
 * contact and number into the child input and switches the row between hint, spinner, error and
 * resolved-operator looks. The operator callback property is read both by its own setter and by
 * setState, and recycling clears the row listener.
 */
package com.zalsavel.uicomponent.feature.payment.phoneoperator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.zalsavel.uicomponent.databinding.ViewPhoneNumberAndOperatorBinding
import com.zalsavel.uicomponent.input.PhoneNumberInputViewState

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PhoneNumberAndOperatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPhoneNumberAndOperatorBinding =
        ViewPhoneNumberAndOperatorBinding::class.inflate(LayoutInflater.from(context), this, true)

    private val renderer = OperatorViewRenderer(binding)

    @CallbackProp
    fun setClickListener(clickListener: (() -> Unit)?) {
        binding.imagePhoneInput.clickListener = clickListener
    }

    @CallbackProp
    var phoneChangeListener: ((String, Boolean) -> Unit)? = null
        set(value) {
            // The function reference is compared so an unchanged lambda is not reassigned to the
            // child input on every bind.
            if (field != value) {
                binding.imagePhoneInput.extractedChangeListener = value
                field = value
            }
        }

    @CallbackProp
    var operatorSelectClickListener: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                // Installs a row listener whatever the current style, but the next non-null
                // setState removes it again unless the style is Correct or Error.
                binding.containerOperator.setOnSingleClickListener {
                    value?.invoke()
                }
                field = value
            }
        }

    @ModelProp
    fun setState(state: PhoneAndOperatorViewState?) {
        // A null state leaves the view and its listeners exactly as the previous bind left them.
        if (state != null) {
            // Clearing first keeps a stale row listener from surviving a switch into Default or
            // Loading.
            releaseListeners()
            if (state.style is PhoneAndOperatorViewState.Style.Correct
                || state.style is PhoneAndOperatorViewState.Style.Error
            ) {
                // The lambda reads the property at click time, so a callback assigned after this
                // bind is the one invoked.
                binding.containerOperator.setOnSingleClickListener {
                    operatorSelectClickListener?.invoke()
                }
            }
            renderer.render(state)
        }
    }

    @OnViewRecycled
    fun releaseListeners() {
        // Called by Epoxy on recycle and by setState before each render, and it clears only the
        // operator row listener, not the input callbacks.
        binding.containerOperator.setOnClickListener(null)
    }

    private class OperatorViewRenderer(
        private val binding: ViewPhoneNumberAndOperatorBinding
    ) {

        /**
         * Resolved from theme attributes of the root view into color resource ids, which
         * setOperatorText and setOperatorIcon then turn into drawn colors.
         */
        private val primaryColor by androidLazy { binding.root.requireColorResFromAttr(R.attr.colorPrimary) }
        private val primaryTextColor by androidLazy { binding.root.requireColorResFromAttr(android.R.attr.textColorPrimary) }
        private val secondaryTextColor by androidLazy { binding.root.requireColorResFromAttr(android.R.attr.textColorSecondary) }

        fun render(state: PhoneAndOperatorViewState) {
            renderPhoneInput(state)
            // Loading shows only the progress bar, while other styles show text and image, though
            // Default and Error hide the image again below.
            binding.textOperator.visibility =
                if (state.style !is PhoneAndOperatorViewState.Style.Loading) View.VISIBLE else View.GONE
            binding.imageOperator.visibility =
                if (state.style !is PhoneAndOperatorViewState.Style.Loading) View.VISIBLE else View.GONE
            binding.progressBar.visibility =
                if (state.style is PhoneAndOperatorViewState.Style.Loading) View.VISIBLE else View.GONE
            with(binding) {
                // The row reacts to taps only when a result exists, matching the styles for which
                // setState attaches the listener.
                containerOperator.isEnabled =
                    state.style is PhoneAndOperatorViewState.Style.Error
                        || state.style is PhoneAndOperatorViewState.Style.Correct
            }
            // Loading changes nothing here, so the previous operator text and icon stay in place,
            // hidden, until the next style arrives.
            when (state.style) {
                is PhoneAndOperatorViewState.Style.Default ->
                    with(binding) {
                        setOperatorText(
                            colorRes = secondaryTextColor,
                            text = root.getString(R.string.payment_scheme_operator_description)
                        )
                        loadOperatorImage(false, null)
                        setOperatorIcon(null)
                    }
                is PhoneAndOperatorViewState.Style.Loading -> Unit
                is PhoneAndOperatorViewState.Style.Error ->
                    with(binding) {
                        setOperatorText(
                            colorRes = R.color.red,
                            text = root.getString(R.string.payment_scheme_operator_not_found_error)
                        )
                        loadOperatorImage(false, null)
                        setOperatorIcon(R.drawable.icon_pencil)
                    }
                is PhoneAndOperatorViewState.Style.Correct ->
                    with(binding) {
                        setOperatorText(
                            colorRes = primaryTextColor,
                            text = state.phoneOperator?.name.orEmpty()
                        )
                        // Only Correct shows the operator image, and a null URL is still handed to
                        // the loader together with a fallback drawable.
                        loadOperatorImage(
                            isVisible = true,
                            iconUrl = state.phoneOperator?.iconUrl
                        )
                        setOperatorIcon(R.drawable.icon_pencil)
                    }
            }
        }

        private fun renderPhoneInput(state: PhoneAndOperatorViewState) {
            // A null phone number becomes an empty string, and the style is mapped, so Loading
            // shows the input as Default.
            binding.imagePhoneInput.setState(
                PhoneNumberInputViewState(
                    state.contactName,
                    state.contactPhotoUri,
                    state.phoneNumber.orEmpty(),
                    state.style.toPhoneNumberInputStyle()
                )
            )
        }

        private fun setOperatorIcon(@DrawableRes iconRes: Int?) {
            // The icon goes to the end position as the third argument, tinted with the primary
            // color, and null removes any end drawable.
            binding.textOperator.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                iconRes?.let { binding.root.getDrawableWithTintRes(it, primaryColor) },
                null
            )
        }

        private fun setOperatorText(@ColorRes colorRes: Int, text: String?) {
            with(binding.textOperator) {
                setTextColor(binding.root.getColor(colorRes))
                binding.textOperator.text = text
            }
        }

        private fun loadOperatorImage(isVisible: Boolean, iconUrl: String?) {
            // Visibility is set before loading so Default and Error hide the image without
            // starting a load.
            binding.imageOperator.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                binding.root.loadImageDeprecated(iconUrl).fallback(R.drawable.icon_mobile_outline_brand_blue_40dp)
                    .into(binding.imageOperator)
            }
        }
    }
}
