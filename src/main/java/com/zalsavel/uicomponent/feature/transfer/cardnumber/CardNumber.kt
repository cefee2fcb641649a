/*
 * Renders a card-number field as an Epoxy model view that switches between default, error and
 * locked looks, driven by one CardNumberViewState. Epoxy calls setState, which first detaches the
 * text callback. It then picks background and text colours, shows or hides the bank logo header
 * and error views, and pushes a fully built TextInputViewState into the inner numberCard input.
 * Last, it sets the payment-system icon and reattaches the callback. The four callback properties
 * are read through lambdas wired once in init, so the inner input's events reach whichever
 * listener is assigned at that moment.
 */
package com.zalsavel.uicomponent.feature.transfer.cardnumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCardNumberBinding
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Epoxy generates a model whose layout matches the parent's width and wraps its height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the masked text, such as "4276 1234 1234 1234", when the input reports a formatted
     * change outside setState.
     */
    @set:CallbackProp
    var numberChangedListener: ((String) -> Unit)? = null

    @set:CallbackProp
    var numberUnfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var numberFocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var actionIconClickListener: (() -> Unit)? = null

    /**
     * Inflated and attached to this FrameLayout during construction, so init can already reach the
     * child views.
     */
    private val binding = ViewCardNumberBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        setupListeners()
        // Sets the danger colour before any state arrives; applyColors sets it again on every
        // setState.
        binding.numberCard.setErrorColorAttr(R.attr.color_status_danger)
    }

    /**
     * A selected card, meaning one with a coloured background, gets inverse primary text for the
     * hint, icon, text and both underlines. A white card uses the normal hint, accent, primary and
     * gray colours.
     */
    private fun applyColors(isSelectedCard: Boolean) {
        binding.numberCard.apply {

            setErrorColorAttr(R.attr.color_status_danger)

            setHintColorAttr(if (isSelectedCard) android.R.attr.textColorPrimaryInverse else android.R.attr.textColorHint)
            setIconTintColorAttr(if (isSelectedCard) android.R.attr.textColorPrimaryInverse else android.R.attr.colorAccent)
            setTextColorAttr(if (isSelectedCard) android.R.attr.textColorPrimaryInverse else android.R.attr.textColorPrimary)
            setUnderlineFocusedColorAttr(if (isSelectedCard) android.R.attr.textColorPrimaryInverse else R.attr.colorAccent)

            setUnderlineDefaultColorAttr(if (isSelectedCard) android.R.attr.textColorPrimaryInverse else R.attr.color_gray_20)

        }
    }

    /**
     * A null colour means no card is selected. For example, the error branch passes null, giving
     * applyColors(false) and white card and input backgrounds. Any non-null colour paints both
     * backgrounds and flips the input to the inverse palette.
     */
    private fun applyBackgroundColor(color: Int?) {
        applyColors(color != null)
        binding.backgroundPartCard.setCardBackgroundColor(color ?: getColor(R.color.white))
        binding.numberCard.setBackgroundColor(color ?: getColor(R.color.white))
    }

    private fun loadBankLogo(bankLogoUrl: String) {
        Glide.with(this)
            .load(bankLogoUrl)
            .into(binding.cardBankLogo)
    }

    private fun clearFormattedChangeListener() {
        binding.numberCard.formattedChangeListener = null
    }

    private fun updateBankLogoVisibility(visibility: Boolean) {
        binding.cardBankLogo.isVisible = visibility
        binding.textSchemeCardAnyBank.isVisible = !visibility
    }

    /**
     * Each lambda reads the outer property only when fired, so reassignment by Epoxy needs no
     * rewiring, and a null listener is simply skipped.
     */
    private fun setupListeners() = with(binding.numberCard) {
        setupTextChangeListener()
        unfocusedListener = { numberUnfocusedListener?.invoke() }
        focusedListener = { numberFocusedListener?.invoke() }
        customOptionClickListener = { actionIconClickListener?.invoke() }
    }

    private fun setupTextChangeListener() {
        // Only the formatted text is forwarded; the second argument is ignored.
        binding.numberCard.formattedChangeListener = { formatted, _ ->
            numberChangedListener?.invoke(formatted)
        }
    }

    private fun setBankHeader(viewState: CardNumberViewState) {
        // let returns the non-null Unit from updateBankLogoVisibility, so the elvis branch runs
        // only when bankLogoUrl is null. In that case the logo is hidden and textSchemeCardAnyBank
        // is shown.
        viewState.bankLogoUrl?.let {
            loadBankLogo(it)
            updateBankLogoVisibility(visibility = true)
        } ?: updateBankLogoVisibility(visibility = false)
    }

    private fun setDefault(viewState: CardNumberViewState) {
        with(binding) {
            cardNumberHeader.visibility = View.VISIBLE
            binding.errorCard.visibility = View.GONE
            errorInfo.visibility = View.GONE

            // The mask takes four mandatory 4-digit groups joined by spaces, plus up to three
            // optional digits, so 16 to 19 digits fit. The separators are part of the formatted
            // value passed to numberChangedListener.
            numberCard.setState(
                TextInputViewState(
                    title = getString(R.string.card_number_title),
                    text = viewState.pan,
                    style = TextInputStyle.Default,
                    options = TextInputOptions(
                        custom = TextInputOptions.Custom(iconRes = R.drawable.icon_scan_white)
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(),
                        mask = TextInputMask.Custom(
                            format = "[0000]{ }[0000]{ }[0000]{ }[0000]{ }[999]",
                            notations = listOf(cyrillicNotation)
                        ),
                        inputRestrictions = TextInputRestrictions(
                            symbols = "[@&]+".toRegex()
                        ),
                        customPlaceholder = getString(R.string.card_number_mask)
                    )
                )
            )
        }
    }

    private fun setError(viewState: CardNumberViewState) {
        with(binding) {
            cardNumberHeader.visibility = View.GONE
            binding.errorCard.visibility = View.VISIBLE
            errorInfo.visibility = View.VISIBLE

            // Matches setDefault except for TextInputStyle.Error and the icon_scan drawable in
            // place of icon_scan_white.
            numberCard.setState(
                TextInputViewState(
                    title = getString(R.string.card_number_title),
                    text = viewState.pan,
                    style = TextInputStyle.Error(),
                    options = TextInputOptions(
                        custom = TextInputOptions.Custom(iconRes = R.drawable.icon_scan)
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(),
                        mask = TextInputMask.Custom(
                            format = "[0000]{ }[0000]{ }[0000]{ }[0000]{ }[999]",
                            notations = listOf(cyrillicNotation)
                        ),
                        inputRestrictions = TextInputRestrictions(
                            symbols = "[@&]+".toRegex()
                        ),
                        customPlaceholder = getString(R.string.card_number_mask)
                    )
                )
            )
        }
    }

    /**
     * A null resource hides the payment-system image rather than leaving the previous icon
     * showing.
     */
    private fun setIcon(@DrawableRes paymentSystemIconResId: Int?) {
        if (paymentSystemIconResId == null) {
            binding.cardPayment.visibility = View.GONE
        } else {
            binding.cardPayment.visibility = View.VISIBLE
            binding.cardPayment.setImageResource(paymentSystemIconResId)
        }
    }

    private fun setLocked(viewState: CardNumberViewState) {
        with(binding) {
            cardNumberHeader.visibility = View.VISIBLE
            binding.errorCard.visibility = View.GONE
            errorInfo.visibility = View.GONE
            // Copied to a local so the smart cast to Locked can read isEditable. Only an editable
            // locked card gets the edit icon, whose clicks reach actionIconClickListener through
            // customOptionClickListener.
            val style = viewState.style
            val options = if(style is CardNumberViewState.Style.Locked && style.isEditable) {
                TextInputOptions(custom = TextInputOptions.Custom(R.drawable.icon_edit_24dp))
            } else {
                TextInputOptions()
            }
            // This mask prints the first six digits, fixed asterisks in the middle, then the last
            // four digits and up to three optional digits, so only part of the number is visible.
            numberCard.setState(
                TextInputViewState(
                    title = getString(R.string.card_number_title),
                    text = viewState.pan,
                    style = TextInputStyle.Locked(false),
                    options = options,
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(),
                        mask = TextInputMask.Custom(
                            format = "[0000] [00]** **** [0000] [999]",
                            notations = listOf(cyrillicNotation)
                        ),
                        inputRestrictions = TextInputRestrictions(
                            symbols = "[@&]+".toRegex()
                        ),
                        customPlaceholder = getString(R.string.card_number_mask)
                    )
                )
            )
        }
    }

    @ModelProp
    fun setState(viewState: CardNumberViewState) {
        // The callback stays detached while the inner input takes its new state, so changes
        // reported during setState never reach numberChangedListener. setupTextChangeListener at
        // the end restores it.
        clearFormattedChangeListener()
        // The error branch skips setBankHeader, so the logo views keep their previous visibility,
        // and the background turns white whatever backgroundColor holds.
        when(viewState.style) {
            is CardNumberViewState.Style.Error -> {
                applyBackgroundColor(null)
                setError(viewState)
            }
            is CardNumberViewState.Style.Locked -> {
                applyBackgroundColor(viewState.backgroundColor)
                setBankHeader(viewState)
                setLocked(viewState)
            }
            is CardNumberViewState.Style.Default -> {
                applyBackgroundColor(viewState.backgroundColor)
                setBankHeader(viewState)
                setDefault(viewState)
            }
        }
        setIcon(viewState.paymentSystemIcon)
        setupTextChangeListener()
    }

    companion object {

        // Допустимые длины номера карты.
        val VALID_LENGTHS = listOf(16, 18, 19)

    }
}
