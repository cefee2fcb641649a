/*
 * Renders an Epoxy-bound amount input as a ConstraintLayout holding an EditText, title, underline,
 * icons and a currency symbol. Epoxy pushes a TextInputViewState through setState, which reapplies
 * title, options, restrictions, keyboard and mask, then restyles through the branded style
 * provider. Text edits go through the mask formatter delegate to the formatted and extracted
 * callbacks. The private interactions delegate routes focus, touch and IME actions to the focus
 * and done callbacks. Both delegates and the style provider read textInputState and
 * customPlaceholder lazily through lambdas, so no delegate-triggered restyle happens before the
 * first setState.
 */
package com.zalsavel.feature.autopayments.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.databinding.ViewCurrencyTextInputBinding
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.delegate.MaskFormatterTextInputDelegate
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.styleprovider.BrandedInputStyleProvider
import com.zalsavel.uicomponent.input.styleprovider.InputStyleProvider
import com.zalsavel.uicomponent.input.utils.applyAllCaps
import com.zalsavel.uicomponent.input.utils.applyFocusable
import com.zalsavel.uicomponent.input.utils.applyInputMode
import com.zalsavel.uicomponent.input.utils.applyInputRestrictions
import com.zalsavel.uicomponent.input.utils.applyInputTextIfValuesWithoutSpacesDiffer
import com.zalsavel.uicomponent.input.utils.applyKeyboard
import com.zalsavel.uicomponent.input.utils.applyTitle
import com.zalsavel.uicomponent.input.utils.setOptions

/**
 * Epoxy generates a model from this view: ModelProp setters carry state and styling, and
 * CallbackProp properties carry nullable listeners.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CurrencyTextInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the masked text and the delegate's valueCompleted flag on every change, always
     * before extractedChangeListener gets the same flag.
     */
    @set:CallbackProp
    var formattedChangeListener: ((String, Boolean) -> Unit)? = null

    /**
     * Receives the extracted text from the same change event, right after formattedChangeListener.
     */
    @set:CallbackProp
    var extractedChangeListener: ((String, Boolean) -> Unit)? = null

    @set:CallbackProp
    var infoClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var customOptionClickListener: (() -> Unit)? = null

    /**
     * Called when the input loses focus, unless a TextInputKeyboard.None state has replaced the
     * delegate's focus handler.
     */
    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null

    /**
     * Fired for both IME_ACTION_NEXT and IME_ACTION_DONE.
     */
    @set:CallbackProp
    var keyboardDoneListener: (() -> Unit)? = null

    private lateinit var binding: ViewCurrencyTextInputBinding
    private lateinit var interactionsTextInputDelegate: InteractionsCurrencyTextInputDelegate
    private lateinit var maskFormatterDelegate: MaskFormatterTextInputDelegate
    private lateinit var styleProvider: InputStyleProvider

    /**
     * Last state given to setState; while null, the delegates' style callbacks skip
     * styleProvider.update.
     */
    private var textInputState: TextInputViewState? = null
    /**
     * Read on demand by the style provider through a lambda, so the value set in setState is seen
     * by the next update.
     */
    private var customPlaceholder: String? = null

    /**
     * Null hides the currency symbol regardless of the input's text.
     */
    private var currency: Char? = null

    init {
        // In the layout editor only a static preview is inflated; binding, the delegates and
        // styleProvider stay uninitialized, so the ModelProp setters can't run there.
        if (isInEditMode) initView(context)
        else {
            binding = inflate(ViewCurrencyTextInputBinding::class, LayoutInflater.from(this.context), this, true)
            // The two delegates' lambdas touch styleProvider only when invoked, so creating
            // styleProvider after them is fine.
            interactionsTextInputDelegate = createInteractionsDelegate()
            maskFormatterDelegate = createMaskFormatterDelegate()
            styleProvider = createStyleProvider()

            binding.infoIcon.setOnSingleClickListener { infoClickListener?.invoke() }
            binding.customIcon.setOnSingleClickListener { customOptionClickListener?.invoke() }

            setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
        }
        // Set in both branches, so the preview carries it too.
        contentDescription = getString(R.string.content_desc_view_input_text)
    }

    private fun createStyleProvider(): InputStyleProvider =
        BrandedInputStyleProvider(
            binding.root,
            binding.input,
            binding.title,
            binding.underline,
            binding.bottomMessage,
            mapOf(
                InputStyleProvider.IconType.Lock to binding.lockIcon,
                InputStyleProvider.IconType.Progress to binding.progress,
                InputStyleProvider.IconType.Info to binding.infoIcon,
                InputStyleProvider.IconType.CreateCustom(binding.customIcon),
            ),
            { customPlaceholder }
        )

    /**
     * Maps the delegate's single Boolean focus callback onto the separate focusedListener and
     * unfocusedListener.
     */
    private fun createInteractionsDelegate(): InteractionsCurrencyTextInputDelegate =
        InteractionsCurrencyTextInputDelegate(
            root = binding.root,
            input = binding.input,
            updateStyleTriggered = { isFocused ->
                textInputState?.let { state ->
                    styleProvider.update(state.hint, state.style, isFocused)
                }
            },
            doneListener = { keyboardDoneListener?.invoke() },
            focusListener = { isFocused -> if (isFocused) focusedListener?.invoke() else unfocusedListener?.invoke() },
        )

    private fun createMaskFormatterDelegate(): MaskFormatterTextInputDelegate =
        MaskFormatterTextInputDelegate(
            binding.input,
            { isFocused ->
                textInputState?.let { state ->
                    styleProvider.update(state.hint, state.style, isFocused)
                }
            },
            { formatted: String, extracted: String, valueCompleted: Boolean ->
                formattedChangeListener?.invoke(formatted, valueCompleted)
                extractedChangeListener?.invoke(extracted, valueCompleted)
            }
        )

    /**
     * Owns focus, editor-action and touch handling for the input; listeners are attached only by
     * setKeyboard and detached by release, so setState calls them as a pair.
     */
    private class InteractionsCurrencyTextInputDelegate(
        private val root: View,
        private val input: EditText,
        val updateStyleTriggered: (Boolean) -> Unit,
        val doneListener: (() -> Unit)?,
        var focusListener: ((Boolean) -> Unit)?
    ) {

        private fun onFocusChange(
            @Suppress("UNUSED_PARAMETER") editText: View, isFocus: Boolean
        ) {
            updateStyleTriggered(true)
            if (isFocus) {
                input.gainFocus()
                focusListener?.invoke(true)
            } else {
                focusListener?.invoke(false)
            }
        }

        private fun onEditorAction(
            @Suppress("UNUSED_PARAMETER") editText: TextView,
            actionId: Int,
            @Suppress("UNUSED_PARAMETER") keyEvent: KeyEvent?
        ): Boolean{
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                doneListener?.invoke()
            }
            // Returning false leaves the action unconsumed, so the platform's default IME handling
            // still runs after doneListener.
            return false
        }

        private fun onTouch(
            @Suppress("UNUSED_PARAMETER") view: View,
            motionEvent: MotionEvent
        ) = gestureDetector.onTouchEvent(motionEvent)

        // Turns any touch on the root into focus on the enabled input, making the whole row a tap
        // target.
        private val gestureDetector =
            GestureDetector(root.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(event: MotionEvent): Boolean {
                    if (input.isEnabled) {
                        input.gainFocus()
                    }
                    // Returning true from onDown lets the detector keep receiving the gesture, and
                    // onTouch passes this true back, so the root consumes its touches.
                    return true
                }
            })

        // Captures the constructor's focus listener before setKeyboard can replace it, so a later
        // non-None keyboard restores the original routing.
        private val defaultFocusListener = focusListener

        fun setKeyboard(keyboard: TextInputKeyboard) {
            input.setOnFocusChangeListener(::onFocusChange)
            input.setOnEditorActionListener(::onEditorAction)
            root.setOnTouchListener(::onTouch)
            if (keyboard is TextInputKeyboard.None) {
                // With no keyboard, every focus change calls root.hideKeyboard() instead, and
                // focusedListener and unfocusedListener are no longer called.
                focusListener = { root.hideKeyboard() }
            } else {
                focusListener = defaultFocusListener
            }
        }

        fun release() {
            input.removeCallbacks(doneListener)
            input.setOnFocusChangeListener(null)
            root.setOnTouchListener(null)
        }
    }

    /**
     * Preview-only setup with fixed sample text and an 80 dp height cap.
     */
    private fun initView(context: Context) {
        setBackgroundColor(getColor(R.color.white))
        View.inflate(context, R.layout.view_text_input, this)
        findViewById<TextView>(R.id.title).text = "[Пример заголовка]"
        findViewById<EditText>(R.id.input).setText("[00000]")
        maxHeight = dpToPx(80)
    }

    private fun updateCurrencySymbol() {
        // Hidden while the input is empty, so the symbol appears only next to an entered amount;
        // e.g. currency set with input length 0 gives GONE.
        binding.currencySymbol.visibility = if (currency == null || binding.input.length() == 0) View.GONE else View.VISIBLE
        binding.currencySymbol.text = currency.toString()
    }

    @ModelProp
    fun setCurrency(currencyChar: Char?) {
        currency = currencyChar
        // Repeats updateCurrencySymbol's logic; run again at the end of setState, it reflects the
        // text that setState applied.
        binding.currencySymbol.visibility = if (currency == null || binding.input.length() == 0) View.GONE else View.VISIBLE
        binding.currencySymbol.text = currency.toString()
    }

    @ModelProp
    fun setErrorColor(@ColorRes attrResId: Int) {
        styleProvider.errorColorAttr = attrResId
    }

    /**
     * Applies focusability to the inner input field
     */
    @ModelProp
    override fun setFocusable(focusable: Boolean) {
        // Forwards to the inner EditText only; the root's own focusability is left as it is.
        binding.input.isFocusable = focusable
    }

    @ModelProp
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        binding.input.isFocusableInTouchMode = focusableInTouchMode
    }

    @ModelProp
    fun setHintColor(@ColorRes attrResId: Int) {
        styleProvider.hintColorAttr = attrResId
    }

    @ModelProp
    fun setIconTintColor(@ColorRes colorId: Int) {
        styleProvider.iconTintColorAttr = colorId
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @ModelProp
    fun setState(newState: TextInputViewState) {
        // Kept so the text update can compare new and old values.
        val previousState = textInputState
        textInputState = newState

        // Listeners are detached before the apply* calls below change the input, and reattached
        // only at the end.
        maskFormatterDelegate.previousMask = newState.properties.mask
        maskFormatterDelegate.releaseListeners()
        interactionsTextInputDelegate.release()

        binding.title.applyTitle(newState.options, newState.title)
        setOptions(binding.infoIcon, binding.customIcon, newState.options)
        binding.input.applyFocusable(newState.style)
        binding.input.applyInputRestrictions(newState.properties.inputRestrictions)
        binding.input.applyInputMode(newState.inputMode)
        binding.input.applyKeyboard(newState.properties.keyboard, newState.properties.mask != null)
        binding.input.applyAllCaps(newState.properties.allCaps)
        maskFormatterDelegate.prepareMaskedChangeListener(newState.properties.mask)
        // Read after prepareMaskedChangeListener has received the new mask; an explicit
        // customPlaceholder in the state takes priority.
        customPlaceholder =
            newState.properties.customPlaceholder ?: maskFormatterDelegate.placeholder
        // Text is rewritten only when old and new values differ once spaces are ignored.
        binding.input.applyInputTextIfValuesWithoutSpacesDiffer(newState, previousState)

        // A Locked style leaves the listeners released above detached, so locked inputs get no
        // touch-to-focus or focus callbacks.
        if (newState.style !is TextInputStyle.Locked) {
            maskFormatterDelegate.installListeners(newState.properties.mask)
            interactionsTextInputDelegate.setKeyboard(newState.properties.keyboard)
        }

        // Always restyles as unfocused, whatever the input's current focus.
        styleProvider.update(newState.hint, newState.style, false)
        // Runs last so visibility follows the text just applied; e.g. an empty new value hides the
        // symbol.
        updateCurrencySymbol()
    }

    @ModelProp
    fun setTextColor(@ColorRes colorId: Int) {
        styleProvider.textColorRes = colorId
    }

    @ModelProp
    fun setUnderlineDefaultColor(@ColorRes colorId: Int) {
        styleProvider.underlineDefaultColorAttr = colorId
    }

    @ModelProp
    fun setUnderlineFocusedColor(@ColorRes colorId: Int) {
        styleProvider.underlineFocusedColorAttr = colorId
    }
}
