/*
 * Renders a bank card form with number, expiry and CVC text inputs as an Epoxy model view, and
 * forwards what the user types to nullable callback properties. Each setState call detaches the
 * inputs' change callbacks, rebuilds every input for one of three styles (Default, Locked, Error),
 * sets the payment system icon, and then re-attaches the change callbacks. Default and Locked
 * apply the state's background colour, or white when it is null. Error always resets the card to
 * white with theme colours and shows an error message in place of the bank header. Focus,
 * info-icon and option-icon callbacks are attached once in init, and setState does not touch them.
 */
package com.zalsavel.uicomponent.feature.transfer.cardcredentials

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
import com.zalsavel.uicomponent.databinding.ViewCardCredentialsBinding
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.inputconfig.getImeSuggestions
import com.redmadrobot.inputmask.model.Notation

/**
 * Epoxy generates a model for this view from the annotated setters, and that model lays the view
 * out at full width and wrapped height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardCredentials @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout in init; every setter below reaches the child
     * inputs through it.
     */
    private val binding: ViewCardCredentialsBinding

    /**
     * Gets only the text from the number input's change callback, without the completion flag.
     * Epoxy may clear a CallbackProp, and a null listener means the change is simply not
     * forwarded.
     */
    @set:CallbackProp
    var numberChangedListener: ((cardNumber: String) -> Unit)? = null

    @set:CallbackProp
    var numberUnfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var numberFocusedListener: (() -> Unit)? = null

    /**
     * Receives the date input's text and its completion flag exactly as the input reports them.
     */
    @set:CallbackProp
    var dateChangedListener: ((date: String, isCompleted: Boolean) -> Unit)? = null

    @set:CallbackProp
    var cvcChangedListener: ((cvc: String, isCompleted: Boolean) -> Unit)? = null

    /**
     * Fired by the number field's custom option icon, which is a scan, edit or lock icon depending
     * on the style.
     */
    @set:CallbackProp
    var actionIconClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var cvvInfoClickListener: (() -> Unit)? = null

    /**
     * binding must be assigned before bindListeners runs, since every listener is attached through
     * it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = inflate(ViewCardCredentialsBinding::class, inflater, this, true)
        bindListeners()
    }

    @ModelProp
    fun setState(viewState: CardCredentialsViewState) {
        // With the change callbacks detached, any change events the inputs raise while their text
        // and masks are replaced below reach no forwarder, so they are not reported to the caller
        // as user input.
        clearInputListeners()
        when (viewState.style) {
            is CardCredentialsViewState.Style.Error -> {
                setError(viewState)
            }

            is CardCredentialsViewState.Style.Default -> {
                setCardBackground(viewState.backgroundColor)
                setDefault(viewState)
                setBankHeader(viewState)
                // setDate runs after setDefault and replaces the date state with a fresh one built
                // only from date.text, so fields of state.date that setDefault copied do not
                // remain.
                setDate(viewState.date.text)
                // setPan overrides the number state set by setDefault, leaving icon_scan instead
                // of icon_scan_white and the incoming cardNumber style instead of Default.
                setPan(viewState)
            }

            is CardCredentialsViewState.Style.Locked -> {
                // The Locked branch skips setDate because setLocked writes its own masked date
                // state.
                setCardBackground(viewState.backgroundColor)
                setLocked(viewState)
                setBankHeader(viewState)
            }
        }
        setIcon(viewState.paymentSystemIcon)
        // Outside the Error style, the CVC field is rebuilt from cvc.text with no style given.
        if (viewState.style !is CardCredentialsViewState.Style.Error) setCvc(viewState.cvc.text)
        // Puts back the forwarding lambdas removed at the start, so only edits made after this
        // state is applied reach the callbacks.
        bindFormattedChangeListeners()
    }


    /**
     * A null resource hides the icon view (GONE through isVisible) instead of clearing its image.
     */
    private fun setIcon(
        @DrawableRes paymentSystemIconResId: Int?,
    ) {
        if (paymentSystemIconResId == null) {
            binding.cardPayment.isVisible = false
        } else {
            binding.cardPayment.isVisible = true
            binding.cardPayment.setImageResource(paymentSystemIconResId)
        }
    }

    private fun setBankHeader(state: CardCredentialsViewState) {
        // INVISIBLE keeps the error row's space in the layout, whereas setError hides the header
        // with isVisible, which uses GONE.
        binding.errorInfo.visibility = View.INVISIBLE
        binding.cardNumberHeader.isVisible = true
        // let returns the Unit from setBankLogoVisible, which is never null, so the elvis branch
        // runs only when bankLogoUrl is null and shows textSchemeCardAnyBank in place of the logo.
        state.bankLogoUrl?.let {
            loadBankLogo(it)
            setBankLogoVisible(true)
        } ?: setBankLogoVisible(false)
    }

    /**
     * Keeps the incoming cardNumber state except for title, options and properties; of the old
     * properties only the keyboard's IME suggestions carry over. The mask takes 16 required digits
     * plus up to three optional ones, grouped by spaces, so 4111111111111111 shows as 4111 1111
     * 1111 1111.
     */
    private fun setPan(state: CardCredentialsViewState) {
        val inputAction = TextInputOptions(custom = TextInputOptions.Custom(iconRes = R.drawable.icon_scan))
        binding.numberCard.setState(
            newState = state.cardNumber.copy(
                title = getString(R.string.card_number_title),
                text = state.cardNumber.text,
                options = inputAction,
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[0000]{ }[0000]{ }[0000]{ }[0000]{ }[999]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(suggestions = state.cardNumber.properties.keyboard.getImeSuggestions()),
                    customPlaceholder = getString(R.string.card_number_mask)
                )
            )
        )
    }

    /**
     * Glide.with(this) ties the request to this view; no placeholder or error drawable is given.
     */
    private fun loadBankLogo(url: String) {
        Glide.with(this).load(url).into(binding.cardBankLogo)
    }

    /**
     * Sets the number with icon_scan_white and the date with Default style; in setState's Default
     * branch both are then overwritten by setPan and setDate.
     */
    private fun setDefault(state: CardCredentialsViewState) {
        binding.numberCard.setState(
            newState = state.cardNumber.copy(
                title = getString(R.string.card_number_title),
                style = TextInputStyle.Default,
                options = TextInputOptions(
                    custom = TextInputOptions.Custom(iconRes = R.drawable.icon_scan_white)
                ),
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[0000]{ }[0000]{ }[0000]{ }[0000]{ }[999]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(
                        suggestions = state.cardNumber.properties.keyboard.getImeSuggestions()
                    ),
                    customPlaceholder = getString(R.string.card_number_mask)
                )
            )
        )
        binding.inputDate.setState(
            newState = state.date.copy(
                title = getString(R.string.card_validity),
                style = TextInputStyle.Default,
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[00]{/}[00]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(),
                    customPlaceholder = getString(R.string.card_validity_mask)
                )
            )
        )
    }

    /**
     * Builds the date state from scratch instead of copying it, so style and options fall back to
     * TextInputViewState defaults. The mask takes four digits and inserts a slash, e.g. 0427 is
     * shown as 04/27.
     */
    private fun setDate(date: String) {
        binding.inputDate.setState(
            newState = TextInputViewState(
                title = getString(R.string.card_validity),
                text = date,
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[00]{/}[00]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(),
                    customPlaceholder = getString(R.string.card_validity_mask)
                )
            )
        )
    }

    /**
     * Also built from scratch with the default style, so only the text comes from the caller.
     * informational = true is set on the CVC field, whose infoClickListener is forwarded to
     * cvvInfoClickListener. The mask takes exactly three digits.
     */
    private fun setCvc(cvc: String) {
        binding.inputCvc.setState(
            newState = TextInputViewState(
                title = getString(R.string.card_number_cvc),
                text = cvc,
                options = TextInputOptions(informational = true),
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[000]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(),
                    customPlaceholder = getString(R.string.card_number_cvc_mask)
                )
            )
        )
    }

    /**
     * Passing null to setCardBackground forces the white, theme-coloured scheme even when the
     * state has a background colour. setBankHeader is not called here, so the bank logo keeps its
     * previous visibility behind the hidden header.
     */
    private fun setError(state: CardCredentialsViewState) {
        setCardBackground(null)
        binding.cardNumberHeader.isVisible = false
        binding.errorInfo.isVisible = true
        // The cast always succeeds when reached from setState's Error branch; a null message falls
        // back to the scheme_card_error string.
        binding.errorCard.text =
            (state.style as? CardCredentialsViewState.Style.Error)?.message
                ?: context.getString(R.string.scheme_card_error)
        setNumberState(state.cardNumber)
        setCvcState(state.cvc)
        setDateState(state.date)
    }

    /**
     * Unlike setCvc, this copies the incoming cvc state, so its text and other fields stay while
     * the style becomes Error. setState skips setCvc for this style, so the Error style is not
     * replaced afterwards.
     */
    private fun setCvcState(state: TextInputViewState) {
        binding.inputCvc.setState(
            newState = state.copy(
                title = getString(R.string.card_number_cvc),
                style = TextInputStyle.Error(),
                options = TextInputOptions(informational = true),
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[000]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(),
                    customPlaceholder = getString(R.string.card_number_cvc_mask)
                )
            )
        )
    }

    /**
     * Copies the incoming date state and forces the Error style, with the same four-digit slash
     * mask as the other date setters.
     */
    private fun setDateState(state: TextInputViewState) {
        binding.inputDate.setState(
            newState = state.copy(
                title = getString(R.string.card_validity),
                text = state.text,
                style = TextInputStyle.Error(),
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[00]{/}[00]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(),
                    customPlaceholder = getString(R.string.card_validity_mask)
                )
            )
        )
    }

    /**
     * Uses the same number mask and restrictions as setPan but with the Error style. The keyboard
     * suggestions are taken from the incoming number state.
     */
    private fun setNumberState(state: TextInputViewState) {
        binding.numberCard.setState(
            newState = state.copy(
                title = getString(R.string.card_number_title),
                style = TextInputStyle.Error(),
                options = TextInputOptions(
                    custom = TextInputOptions.Custom(iconRes = R.drawable.icon_scan)
                ),
                properties = TextInputProperties(
                    mask = TextInputMask.Custom(
                        format = "[0000]{ }[0000]{ }[0000]{ }[0000]{ }[999]",
                        notations = listOf(cyrillicNotation),
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(suggestions = state.properties.keyboard.getImeSuggestions()),
                    customPlaceholder = getString(R.string.card_number_mask)
                )
            )
        )
    }


    /**
     * A null colour selects the default scheme and a white background. Any given colour switches
     * text, hints, icons and underlines to textColorPrimaryInverse. The card and all three inputs
     * get the same background so the fields match the card.
     */
    private fun setCardBackground(color: Int?) {
        val isDefaultTheme = color == null
        applyColorScheme(isDefaultTheme)
        val backgroundColor = color ?: getColor(R.color.white)
        binding.backgroundCard.setCardBackgroundColor(backgroundColor)
        binding.numberCard.setBackgroundColor(backgroundColor)
        binding.inputCvc.setBackgroundColor(backgroundColor)
        binding.inputDate.setBackgroundColor(backgroundColor)
    }

    /**
     * The logo and textSchemeCardAnyBank are mutually exclusive: exactly one of them is visible
     * after each call.
     */
    private fun setBankLogoVisible(visible: Boolean) = with(binding) {
        cardBankLogo.isVisible = visible
        textSchemeCardAnyBank.isVisible = !visible
    }

    /**
     * The outer check smart-casts style so isEditable can be read: an editable card gets the edit
     * icon, otherwise the lock icon. The else branch gives empty options and is reached only when
     * called with a style other than Locked.
     */
    private fun setLocked(state: CardCredentialsViewState) {
        val inputAction = if (state.style is CardCredentialsViewState.Style.Locked) {
            if (state.style.isEditable) {
                TextInputOptions(
                    custom = TextInputOptions.Custom(iconRes = R.drawable.icon_edit_24dp)
                )
            } else {
                TextInputOptions(
                    custom = TextInputOptions.Custom(iconRes = R.drawable.icon_lock_24dp)
                )
            }
        } else {
            TextInputOptions()
        }

        binding.numberCard.setState(
            newState = state.cardNumber.copy(
                title = getString(R.string.card_number_title),
                text = state.cardNumber.text,
                style = TextInputStyle.Locked(false),
                options = inputAction,
                properties = TextInputProperties(
                    // Only the first six and the last four digits are shown
                    mask = TextInputMask.Custom(
                        "[0000] [00]** **** [0000] [999]",
                        notations = listOf(cyrillicNotation)
                    ),
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(suggestions = state.cardNumber.properties.keyboard.getImeSuggestions()),
                    customPlaceholder = getString(R.string.card_number_mask)
                )
            )
        )
        binding.inputDate.setState(
            newState = state.date.copy(
                title = getString(R.string.card_validity),
                text = "**/**",
                style = TextInputStyle.Locked(false),
                properties = TextInputProperties(
                    inputRestrictions = TextInputRestrictions(symbols = "[@&]+".toRegex()),
                    keyboard = TextInputKeyboard.Digits(),
                    customPlaceholder = getString(R.string.card_validity_mask)
                )
            )
        )
    }

    /**
     * Clears only the change callbacks; the focus, info and option listeners stay attached.
     */
    private fun clearInputListeners() {
        binding.numberCard.formattedChangeListener = null
        binding.inputDate.formattedChangeListener = null
        binding.inputCvc.formattedChangeListener = null
    }

    /**
     * Each forwarding lambda reads its public property when it fires, so assigning a new listener
     * later takes effect without rebinding.
     */
    private fun bindListeners() {
        bindFormattedChangeListeners()

        binding.numberCard.unfocusedListener = {
            numberUnfocusedListener?.invoke()
        }

        binding.numberCard.focusedListener = {
            numberFocusedListener?.invoke()
        }

        binding.inputCvc.infoClickListener = {
            cvvInfoClickListener?.invoke()
        }

        binding.numberCard.customOptionClickListener = {
            actionIconClickListener?.invoke()
        }
    }

    /**
     * setState calls this again after clearInputListeners, so all three change forwarders are
     * always present between setState calls.
     */
    private fun bindFormattedChangeListeners() {
        // The number callback drops the completion flag that the date and CVC forwarders pass on.
        binding.numberCard.formattedChangeListener = { unformattedText, _ ->
            numberChangedListener?.invoke(unformattedText)
        }
        binding.inputDate.formattedChangeListener = { unformattedText, complete ->
            dateChangedListener?.invoke(unformattedText, complete)
        }
        binding.inputCvc.formattedChangeListener = { unformattedText, complete ->
            cvcChangedListener?.invoke(unformattedText, complete)
        }
    }

    /**
     * For the default scheme each value is a theme attribute; for a custom background all five
     * collapse to textColorPrimaryInverse. The focused underline uses this module's
     * R.attr.colorAccent, while the icon tint uses the platform android.R.attr.colorAccent.
     */
    private fun applyColorScheme(isDefault: Boolean) {
        val hintColorAttr = if (isDefault) {
            android.R.attr.textColorHint
        } else {
            android.R.attr.textColorPrimaryInverse
        }

        val iconTintColorAttr = if (isDefault) {
            android.R.attr.colorAccent
        } else {
            android.R.attr.textColorPrimaryInverse
        }

        val textColorAttr = if (isDefault) {
            android.R.attr.textColorPrimary
        } else {
            android.R.attr.textColorPrimaryInverse
        }

        val underlineFocusedColorAttr = if (isDefault) {
            R.attr.colorAccent
        } else {
            android.R.attr.textColorPrimaryInverse
        }

        val underlineDefaultColorAttr = if (isDefault) {
            R.attr.color_gray_20
        } else {
            android.R.attr.textColorPrimaryInverse
        }

        // The number and date inputs get the same five attributes, so both switch scheme together.
        listOf(binding.numberCard, binding.inputDate).forEach { input ->
            input.apply {
                setHintColorAttr(hintColorAttr)
                setIconTintColorAttr(iconTintColorAttr)
                setTextColorAttr(textColorAttr)
                setUnderlineFocusedColorAttr(underlineFocusedColorAttr)
                setUnderlineDefaultColorAttr(underlineDefaultColorAttr)
            }
        }

        // The CVC input receives the same five attributes, set separately from the number and date
        // inputs.
        binding.inputCvc.apply {
            setHintColorAttr(hintColorAttr)
            setIconTintColorAttr(iconTintColorAttr)
            setTextColorAttr(textColorAttr)
            setUnderlineFocusedColorAttr(underlineFocusedColorAttr)
            setUnderlineDefaultColorAttr(underlineDefaultColorAttr)
        }
    }

}

// Cyrillic letters accepted by the 'K' mask character
internal val cyrillicNotation: Notation = Notation('K', "АВЕКМНОРСТУХ", false)
