/*
 * A card-entry view with number, expiry and CVC inputs that draws a FullCardFieldState and reports
 * user input to a FullCardFieldListener. Each new state goes to updateState, which detaches the
 * number and expiry text watchers and picks one of five display modes: blocked, correct, error,
 * empty or partly filled. It then writes the masked text and reattaches the watchers, so text
 * written by code is not reported back as typing. Typed input reaches the listener through
 * MaskedTextChangedListener callbacks. The colors, header and icons are restyled for each mode,
 * using the bank's own colors when the number state carries bank info.
 */
package com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.zalsavel.legacy.R
import com.zalsavel.legacy.app.presentation.common.view.setOnSingleClickListener
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.beneficiary.BeneficiaryCardNumberFieldState
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card.FullCardFieldState.CvcState
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card.FullCardFieldState.ValidityState
import com.zalsavel.legacy.databinding.TransfersFullCardFieldBinding
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import com.zalsavel.legacy.util.view.getColor
import com.zalsavel.legacy.util.view.getDrawable
import com.zalsavel.legacy.util.view.setNonNullOrHide
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * The view inflates its layout into itself at construction and wires all input masks in init, so
 * it is usable as soon as it is built; the state is only drawn once updateState runs or the state
 * property is assigned.
 */
@Deprecated("Перенесено в core")
class FullCardField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Requires number and expiry to be CORRECT, and the CVC only when the CVC block is enabled.
     * For example, with isCvvEnabled false, a CVC status of ERROR still lets this return true.
     */
    private fun isFilledCorrectly(state: FullCardFieldState): Boolean {
        return if (state.isCvvEnabled) {
            state.number.status == BeneficiaryCardNumberFieldState.Status.CORRECT
                    && state.validity.status == ValidityState.Status.CORRECT
                    && state.cvcState.status == CvcState.Status.CORRECT
        } else {
            state.number.status == BeneficiaryCardNumberFieldState.Status.CORRECT
                    && state.validity.status == ValidityState.Status.CORRECT
        }
    }

    /**
     * Both parts must be BLOCKED. A state where only the number is BLOCKED falls through to the
     * later checks in updateState and is not drawn as blocked.
     */
    private fun isBlocked(state: FullCardFieldState): Boolean {
        return state.number.status == BeneficiaryCardNumberFieldState.Status.BLOCKED
                && state.validity.status == ValidityState.Status.BLOCKED
    }

    /**
     * Like isBlocked, this needs number and expiry to agree. The CVC status is ignored, so a typed
     * CVC does not stop the empty mode from being chosen.
     */
    private fun isClear(state: FullCardFieldState): Boolean {
        return state.number.status == BeneficiaryCardNumberFieldState.Status.CLEAR
                && state.validity.status == ValidityState.Status.CLEAR
    }

    /**
     * Unlike the other checks this uses "or", so one erroneous part is enough. The CVC status is
     * never consulted here.
     */
    private fun hasError(state: FullCardFieldState): Boolean {
        return state.number.status == BeneficiaryCardNumberFieldState.Status.ERROR
                || state.validity.status == ValidityState.Status.ERROR
    }

    var state: FullCardFieldState? = null
        set(value) {
            // Null and equal states are ignored, so assigning the same state again does not
            // redraw. updateState runs before the field is stored, so while it runs this property
            // still returns the previous state. Calling updateState directly does not update this
            // property at all.
            if (value != null && value != field) {
                updateState(value)
                field = value
            }
        }

    /**
     * Passes focus changes on to the number mask so masking keeps working. On focus loss it
     * reports the number stored in the current state, not the text in the view. Nothing is
     * reported while no state has been assigned.
     */
    private val focusListener = OnFocusChangeListener { view, hasFocus ->
        cardNumberMaskedListener.onFocusChange(view, hasFocus)
        val number = state?.number?.number
        if (!hasFocus && number != null) listener?.onUnfocused(number)
    }

    /**
     * Created before init runs, so initViews can use the bound views; attachToParent true puts the
     * layout inside this FrameLayout.
     */
    private val binding = TransfersFullCardFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: FullCardFieldListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        binding.editNumber.apply {
            cardNumberMaskedListener = MaskedTextChangedListener(
                CARD_NUMBER_PATTERN,
                true,
                this,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                        // Only edits made while the number field has focus are forwarded, so text
                        // written from code to an unfocused field produces no callback.
                        if (binding.editNumber.hasFocus()) listener?.onNumberEntered(extractedValue, maskFilled)
                    }
                }
            ).also(::addTextChangedListener)

            // The number field uses the wrapping focusListener; the expiry and CVC fields below
            // use their mask directly as the focus listener.
            onFocusChangeListener = focusListener
            // The hint is the placeholder the mask derives from CARD_NUMBER_PATTERN.
            hint = cardNumberMaskedListener.placeholder()
        }

        binding.editValidity.apply {
            validityListener = MaskedTextChangedListener(
                VALIDITY_PATTERN,
                true,
                this,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                        if (binding.editValidity.hasFocus()) listener?.onValidityEntered(extractedValue, maskFilled)
                    }
                }
            ).also(::addTextChangedListener)

            onFocusChangeListener = validityListener
            hint = validityListener.placeholder()
        }

        binding.editCvc.apply {
            cvcListener = MaskedTextChangedListener(
                CVC_PATTERN,
                true,
                this,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                        // There is no focus check here, so every change that reaches this watcher
                        // is forwarded. setCvcText detaches the watcher around writes from code
                        // for that reason.
                        listener?.onCvcEntered(extractedValue, maskFilled)
                    }
                }
            ).also(::addTextChangedListener)

            onFocusChangeListener = cvcListener
            hint = cvcListener.placeholder()
        }

        binding.imageCvcHint.apply {
            setImageDrawable(this@FullCardField.getDrawable(R.drawable.ico_card_info_w))
            // The hint, scan and unlock icons only notify the listener; any visible change comes
            // back through a new state.
            setOnSingleClickListener { listener?.onCvcHintShow() }
        }
        binding.imageScan.apply {
            setOnSingleClickListener { listener?.onScanCard() }
            setImageDrawable(this@FullCardField.getDrawable(R.drawable.icon_scan_white_legacy))
        }
        binding.imageUnlock.apply {
            setOnSingleClickListener { listener?.onUnLock() }
        }
    }

    /**
     * Strips display spaces before comparing: a view showing "4276 1234" becomes "42761234". When
     * it equals the state number, updateState skips rewriting the text, which avoids resetting the
     * field during typing.
     */
    private fun isNumberChanged(number: String): Boolean {
        return binding.editNumber.text.toString().replace(" ", "") != number
    }

    private fun showBankLogo(logoUrl: String) {
        showBankLogoHeader()
        Glide.with(this).load(logoUrl).into(binding.containerHeader.imageSchemeCardBankLogo)
    }

    /**
     * Only the number and expiry watchers are detached; the CVC watcher is handled separately by
     * setCvcText.
     */
    private fun removeListeners() {
        binding.editNumber.apply {
            removeTextChangedListener(cardNumberMaskedListener)
            onFocusChangeListener = null
        }
        binding.editValidity.apply {
            removeTextChangedListener(validityListener)
            onFocusChangeListener = null
        }
    }

    /**
     * Re-adds the same watcher instances that removeListeners detached, and restores the two
     * different focus listeners.
     */
    private fun addListeners() {
        binding.editNumber.apply {
            addTextChangedListener(cardNumberMaskedListener)
            onFocusChangeListener = focusListener
        }
        binding.editValidity.apply {
            addTextChangedListener(validityListener)
            onFocusChangeListener = validityListener
        }
    }

    /**
     * Undoes setBlockedState. Enabling focus in touch mode also makes the views focusable again,
     * which setBlockedState had turned off.
     */
    private fun setEmptyState() {
        binding.editNumber.apply {
            isEnabled = true
            isFocusableInTouchMode = true
        }
        binding.editValidity.apply {
            isEnabled = true
            isFocusableInTouchMode = true
        }

        setCvcText(null)
        binding.editNumber.apply {
            // The cleared text is replaced at the end of updateState by the state's number and
            // expiry, passed through the masks.
            setText(null)
            removeTextChangedListener(cardNumberMaskedListener)
            onFocusChangeListener = focusListener
            hint = cardNumberMaskedListener.placeholder()
        }

        binding.editValidity.apply {
            setText(null)
            removeTextChangedListener(validityListener)
            onFocusChangeListener = validityListener
            hint = validityListener.placeholder()
        }

        binding.imageLock.visibility = GONE
        binding.imageUnlock.visibility = GONE
        binding.imageScan.visibility = VISIBLE

        showHeader()
        setDefaultDesign()
    }

    /**
     * A neutral palette used for the empty state, and for the partly filled state when the number
     * carries no bank.
     */
    private fun setDefaultDesign() {
        binding.apply {
            setCardBackgroundColor(getColor(R.color.B9))
            showAnyBankHeader()
            setNumberColors(
                titleColor = getColor(R.color.B1),
                textColor = getColor(R.color.B1),
                hintColor = getColor(R.color.B2),
                dividerColor = getColor(R.color.B1),
                iconColor = getColor(R.color.B4)
            )
            setValidityColors(
                titleColor = getColor(R.color.B1),
                textColor = getColor(R.color.B1),
                hintColor = getColor(R.color.B2),
                dividerColor = getColor(R.color.B1)
            )
            setCvcColors(
                titleColor = getColor(R.color.B1),
                textColor = getColor(R.color.B1),
                hintColor = getColor(R.color.B2),
                dividerColor = getColor(R.color.B1),
                iconColor = getColor(R.color.B4)
            )
        }
    }

    /**
     * Every text, divider and icon gets the same color on a B6 background; only showError uses
     * this palette.
     */
    private fun setInactiveDesign() {
        binding.apply {
            setCardBackgroundColor(getColor(R.color.B6))
            showAnyBankHeader()
            setNumberColors(
                titleColor = getColor(R.color.B9),
                textColor = getColor(R.color.B9),
                hintColor = getColor(R.color.B9),
                dividerColor = getColor(R.color.B9),
                iconColor = getColor(R.color.B9)
            )
            setValidityColors(
                titleColor = getColor(R.color.B9),
                textColor = getColor(R.color.B9),
                hintColor = getColor(R.color.B9),
                dividerColor = getColor(R.color.B9)
            )
            setCvcColors(
                titleColor = getColor(R.color.B9),
                textColor = getColor(R.color.B9),
                hintColor = getColor(R.color.B9),
                dividerColor = getColor(R.color.B9),
                iconColor = getColor(R.color.B9)
            )
        }
    }

    /**
     * The error container takes the place of the header; showHeader swaps them back.
     */
    private fun showError() {
        showErrorContainer()
        setInactiveDesign()
    }

    private fun showAnyBankHeader() {
        binding.containerHeader.apply {
            textSchemeCardAnyBank.visibility = VISIBLE
            imageSchemeCardBankLogo.visibility = GONE
        }
    }

    private fun showBankLogoHeader() {
        binding.containerHeader.apply {
            imageSchemeCardBankLogo.visibility = VISIBLE
            textSchemeCardAnyBank.visibility = GONE
        }
    }

    private fun showLockedScan() {
        binding.imageLock.visibility = VISIBLE
        binding.imageScan.visibility = GONE
    }

    private fun showErrorContainer() {
        binding.containerError.root.visibility = VISIBLE
        binding.containerHeader.root.visibility = GONE
    }

    /**
     * Watchers are detached before anything else so the text writes below are not reported. Both
     * inputs are disabled, the header and colors come from setCorrectState, and the number is
     * written with spaces.
     */
    private fun setBlockedState(newState: FullCardFieldState) {
        removeListeners()

        binding.editNumber.apply {
            isEnabled = false
            isFocusable = false
        }
        binding.editValidity.apply {
            isEnabled = false
            isFocusable = false
        }

        binding.apply {
            // This unmasked expiry is overwritten with the masked form at the end of updateState.
            editValidity.setText(newState.validity.validity)
        }

        binding.apply {
            setCorrectState(newState)
        }

        showLockedScan()

        // Groups the card number by four digits
        val numberBuilder = StringBuilder()
        // Spaces go before indices 4, 8 and 12, so "4276123412341234" becomes "4276 1234 1234
        // 1234". Any digits past the 16th are appended with no further space.
        newState.number.number.forEachIndexed { index, number ->
            if (index == 4 || index == 8 || index == 12) numberBuilder.append(" ")
            numberBuilder.append(number)
        }

        binding.editNumber.setText(numberBuilder.toString())
        // With editState true the unlock icon shows and the lock hides, overriding the lock that
        // showLockedScan just made visible.
        binding.imageUnlock.visibility = if (newState.editState) VISIBLE else GONE
        binding.imageLock.visibility = if (newState.editState) GONE else VISIBLE
    }

    /**
     * Recolors the existing background drawable in place. A drawable of any other type is left
     * unchanged.
     */
    private fun setCardBackgroundColor(color: Int) {
        when (val backGround = binding.containerBackground.background) {
            is ShapeDrawable -> backGround.paint.color = color
            is ColorDrawable -> backGround.color = color
            is GradientDrawable -> backGround.setColor(color)
        }
    }

    /**
     * With no bank info, the neutral "correct" palette is used. It highlights the CVC only when
     * the CVC status is CORRECT.
     */
    private fun setCorrectState(newState: FullCardFieldState) {
        showHeader()
        setPaymentSystemLogo(newState.number.paymentSystem)

        // The return inside run leaves setCorrectState, so setDesignFor runs only when a bank is
        // present.
        val bank = newState.number.bank ?: run {
            setDefaultCorrectDesign(newState.cvcState.status == CvcState.Status.CORRECT)
            return
        }

        setDesignFor(bank)
    }

    /**
     * This takes the same path as setCorrectState, but without bank info it falls back to the
     * plain neutral palette instead of the highlighted one.
     */
    private fun setDataNotFullyEnteredState(newState: FullCardFieldState) {
        showHeader()
        setPaymentSystemLogo(newState.number.paymentSystem)

        val bank = newState.number.bank ?: run {
            setDefaultDesign()
            return
        }

        setDesignFor(bank)
    }

    /**
     * Titles and dividers of the number and expiry get the B15 accent. The CVC gets it only when
     * cvvCorrect is true; otherwise it keeps the neutral B1 colors.
     */
    private fun setDefaultCorrectDesign(cvvCorrect: Boolean) {
        setCardBackgroundColor(getColor(R.color.B9))
        showAnyBankHeader()
        setNumberColors(
            titleColor = getColor(R.color.B15),
            textColor = getColor(R.color.B1),
            hintColor = getColor(R.color.B2),
            dividerColor = getColor(R.color.B15),
            iconColor = getColor(R.color.B4)
        )
        setValidityColors(
            titleColor = getColor(R.color.B15),
            textColor = getColor(R.color.B1),
            hintColor = getColor(R.color.B2),
            dividerColor = getColor(R.color.B15)
        )
        if (cvvCorrect) {
            setCvcColors(
                titleColor = getColor(R.color.B15),
                textColor = getColor(R.color.B1),
                hintColor = getColor(R.color.B2),
                dividerColor = getColor(R.color.B15),
                iconColor = getColor(R.color.B4)
            )
        } else {
            setCvcColors(
                titleColor = getColor(R.color.B1),
                textColor = getColor(R.color.B1),
                hintColor = getColor(R.color.B2),
                dividerColor = getColor(R.color.B1),
                iconColor = getColor(R.color.B4)
            )
        }
    }

    /**
     * Every element takes the bank's text color over the bank background, and hints use that color
     * made translucent. Finally the bank logo replaces the "any bank" header text.
     */
    private fun setDesignFor(bankInfo: LegacyBankInfo) {
        setCardBackgroundColor(bankInfo.background)
        // The hint keeps the text color's RGB with alpha 0x66, which is 102 of 255 (about 40%
        // opacity). For example, a text color of 0xFFFFFFFF gives a hint color of 0x66FFFFFF.
        val placeholderAlpha = 0x66
        val alphaTextColor = Color.argb(
            placeholderAlpha,
            Color.red(bankInfo.textColor),
            Color.green(bankInfo.textColor),
            Color.blue(bankInfo.textColor)
        )
        setNumberColors(
            titleColor = bankInfo.textColor,
            textColor = bankInfo.textColor,
            hintColor = alphaTextColor,
            dividerColor = bankInfo.textColor,
            iconColor = bankInfo.textColor
        )
        setValidityColors(
            titleColor = bankInfo.textColor,
            textColor = bankInfo.textColor,
            hintColor = alphaTextColor,
            dividerColor = bankInfo.textColor
        )
        setCvcColors(
            titleColor = bankInfo.textColor,
            textColor = bankInfo.textColor,
            hintColor = alphaTextColor,
            dividerColor = bankInfo.textColor,
            iconColor = bankInfo.textColor
        )

        showBankLogo(bankInfo.logoUrl)
    }

    private fun showHeader() {
        binding.containerHeader.root.visibility = VISIBLE
        binding.containerError.root.visibility = GONE
    }

    /**
     * The payment-system image is given the system's transparentLogo through setNonNullOrHide.
     */
    private fun setPaymentSystemLogo(system: LegacyPaymentSystem) {
        binding.containerHeader.imageSchemeCardPayment.setNonNullOrHide(system.transparentLogo) { logo ->
            setImageResource(logo)
        }
    }

    /**
     * The number palette also tints the scan, lock and unlock icons with SRC_ATOP, so the icons
     * follow the number's icon color.
     */
    private fun setNumberColors(titleColor: Int, textColor: Int, hintColor: Int, dividerColor: Int, iconColor: Int) {
        binding.textTitle.setTextColor(titleColor)
        binding.editNumber.apply {
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
        binding.viewDivider.run { setBackgroundColor(dividerColor) }
        binding.imageScan.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        binding.imageLock.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        binding.imageUnlock.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setCvcColors(titleColor: Int, textColor: Int, hintColor: Int, dividerColor: Int, iconColor: Int) {
        binding.textCvc.setTextColor(titleColor)
        binding.editCvc.apply {
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
        binding.viewCvcDivider.run { setBackgroundColor(dividerColor) }
        binding.imageCvcHint.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The watcher is detached while the text is set, so onCvcEntered does not fire for values
     * written from code. updateState calls this with the state's CVC every time.
     */
    private fun setCvcText(text: String?) {
        binding.editCvc.apply {
            removeTextChangedListener(cvcListener)
            setText(text)
            addTextChangedListener(cvcListener)
        }
    }

    private fun setValidityColors(titleColor: Int, textColor: Int, hintColor: Int, dividerColor: Int) {
        binding.textValidity.setTextColor(titleColor)
        binding.editValidity.apply {
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
        binding.viewValidityDivider.run { setBackgroundColor(dividerColor) }
    }

    /**
     * These three are assigned once in initViews during construction. Removal in removeListeners
     * and setCvcText depends on being given these same instances.
     */
    private lateinit var cvcListener: MaskedTextChangedListener
    private lateinit var validityListener: MaskedTextChangedListener
    private lateinit var cardNumberMaskedListener: MaskedTextChangedListener

    /**
     * Only one listener is kept, and a later call replaces it. Input before the first call is
     * dropped because the listener is still null.
     */
    fun subscribeChanges(listener: FullCardFieldListener) {
        this.listener = listener
    }

    /**
     * Обновить состояние поля
     */
    fun updateState(newState: FullCardFieldState) {
        // The CVC text is rewritten even when the mode below does not change.
        removeListeners()
        setCvcText(newState.cvcState.cvc)
        // The order of the checks decides ties. Both parts BLOCKED wins over everything. A number
        // that is CORRECT with an expiry in ERROR is not filled correctly, so it reaches hasError
        // and shows the error view.
        if (isBlocked(newState)) {
            setBlockedState(newState)
        } else if (isFilledCorrectly(newState)) {
            setCorrectState(newState)
        } else if (hasError(newState)) {
            showError()
        } else if (isClear(newState)) {
            setEmptyState()
        } else {
            setDataNotFullyEnteredState(newState)
        }
        if (isNumberChanged(newState.number.number)) {
            // The mask formats the raw digits. If it returns no result, the field is set to null
            // text.
            binding.editNumber.setText(cardNumberMaskedListener.setText(newState.number.number)?.formattedText?.string)
        }
        // Unlike the number, the expiry is always rewritten through its mask, even when it has not
        // changed.
        binding.editValidity.setText(validityListener.setText(newState.validity.validity)?.formattedText?.string)
        // The CVC container's visibility follows only isCvvEnabled, whatever mode was chosen
        // above.
        binding.containerCvv.visibility = if (newState.isCvvEnabled) VISIBLE else GONE
        // Watchers come back only after all writes from code, so the next change they see comes
        // from the user.
        addListeners()
    }

    companion object {
        /**
         * In the mask syntax, 0 is a required digit and 9 an optional one. So the number takes 16
         * digits plus up to three more, the expiry takes two digit pairs around a slash, and the
         * CVC takes three digits.
         */
        private const val CARD_NUMBER_PATTERN = "[0000] [0000] [0000] [0000] [999]"
        private const val VALIDITY_PATTERN = "[00]/[00]"
        private const val CVC_PATTERN = "[000]"
    }

}
