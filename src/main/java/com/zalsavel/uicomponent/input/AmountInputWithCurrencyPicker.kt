/*
 * An Epoxy-driven row where the user types a money amount and taps a currency selector to change
 * the currency. setState is the entry point: it stores the state, detaches the edit listeners,
 * then applies the description, focusability, amount, currency symbol and flag, styling and
 * resizing. It re-attaches the listeners only when the style is not LOCKED. While attached, every
 * edit is reformatted to the state's precision and reported as a Long, then the view is restyled
 * and resized. The binding, resizer and stylizer are created only outside edit mode, so every
 * other method relies on that branch having run.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.design.kit.extensions.money.iconFlagRes
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAmountInputWithCurrencyPickerBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AmountInputWithCurrencyPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Turns a single tap anywhere on the scrolling amount area into focus on the input, so the
     * user need not hit the EditText itself.
     */
    private val gestureDetector: GestureDetector
    private lateinit var binding: ViewAmountInputWithCurrencyPickerBinding

    @set:CallbackProp
    var changeAmountListener: ((value: Long) -> Unit)? = null

    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var infoClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var currencyPickerClickListener: (() -> Unit)? = null

    /**
     * Last state passed to setState; the text watcher does nothing until this is set.
     */
    private var currentState: AmountInputWithPickerViewState? = null
    /**
     * Copied from the state on each setState; when false, resizeAmountText leaves the text size
     * alone.
     */
    private var shouldResize = true

    /**
     * Attached only while the state is not LOCKED; each edit is reformatted, restyled and resized
     * in that order.
     */
    private val textChangesListener: SimpleTextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable) {

            currentState?.let { viewState ->
                formatAndNotify(binding.inputAmount, s, this, viewState)
                stylizer.updateStyle(viewState)
                resizeAmountText()
            }
        }
    }

    /**
     * Formats the raw edit to the state's precision, writes it back keeping the cursor, and
     * reports the parsed amount before re-attaching the watcher.
     */
    private fun formatAndNotify(
        editText: EditText,
        editable: Editable,
        textWatcher: SimpleTextWatcher,
        viewState: AmountInputWithPickerViewState
    ) = editText.run {
        // Remove listener prior to modify the text itself.
        // Avoiding infinite loop.
        removeTextChangedListener(textWatcher)

        val newValue = MoneyUtils.formatFloatingPointNumberString(editable.toString(), viewState.precision)
        setTextSavingSelection(newValue)

        // The callback receives the amount parsed from the formatted text, not from the raw
        // keystrokes.
        changeAmountListener?.invoke(MoneyUtils.fetchAmount(newValue))

        addTextChangedListener(textWatcher)
    }

    private lateinit var amountResizer: SeparatedTextResizer
    private lateinit var stylizer: AmountWithCurrencySwitcherStylizer

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Disabled inputs ignore the tap. Returning true marks the tap as handled, and the
                // touch listener on scrollAmount passes that result back.
                if (binding.inputAmount.isEnabled) binding.inputAmount.gainFocus()
                return true
            }
        })

        // In the layout preview a plain layout is inflated, and binding, amountResizer and
        // stylizer stay uninitialized.
        if (isInEditMode) {
            inflate(context, R.layout.view_amount_input, this)
        } else {
            val inflater = LayoutInflater.from(context)
            with(inflater) {
                binding = inflate(
                    container = this@AmountInputWithCurrencyPicker,
                    attachToRoot = true
                )

                amountResizer = SeparatedTextResizer(
                    firstPart = binding.inputAmount,
                    secondPart = binding.textAmountCurrency,
                    container = binding.containerAmount
                )
                // Colour rule for the stylizer: dark gray while the typed text parses to 0, black
                // for any other amount.
                stylizer = AmountWithCurrencySwitcherStylizer(binding) {
                    if (getRawAmount() == 0L) {
                        R.color.dark_gray
                    } else {
                        R.color.black
                    }
                }
            }
        }

        orientation = VERTICAL
        setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
    }

    /**
     * Parses whatever is currently in the input, so it reflects unsaved typing as well as values
     * set by setState.
     */
    private fun getRawAmount() = MoneyUtils.fetchAmount(binding.inputAmount.text.toString())

    private fun resizeAmountText() {
        if (shouldResize) amountResizer.resize()
    }

    private fun setAmount(amount: Long, precision: Int) {
        // Leaves the text untouched when it already holds this amount, so the user's own
        // formatting and cursor survive a state update that echoes their input.
        if (amount == getRawAmount()) return

        val zero = "0"
        val comma = ","
        // The amount is in hundredths. For example, 12345 gives "123" and ",45", so "123,45"; 1205
        // gives "12" and ",05"; 1200 gives just "12".
        val intPart = (amount / 100).toString()
        val decPart = (amount % 100).run {
            when (this) {
                in 1..9 -> "$comma$zero$this" // add comma, preceded with "0"
                in 10..99 -> "$comma$this" // add comma
                else -> "" // amount has no decimals
            }
        }

        val formattedAmount = MoneyUtils.formatFloatingPointNumberString("$intPart$decPart", precision)
        // No text watcher fires here, because setState has released textChangesListener before
        // calling this.
        binding.inputAmount.setTextSavingSelection(formattedAmount)
    }

    private fun setCurrency(viewState: AmountInputWithPickerViewState) {
        // Shows the currency symbol when there is one, otherwise the currency code.
        binding.textAmountCurrency.setText(viewState.sum.currency.char?.toString() ?: viewState.sum.currency.code)
        binding.iconCurrencyFlag.setImageResource(viewState.sum.currency.iconFlagRes)
    }

    private fun setDescription(viewState: AmountInputWithPickerViewState) {
        // The description block is shown only for an Info or Warning whose main text is not blank;
        // any other case hides it.
        val isInfo = (viewState.description as? AmountInputWithPickerViewState.Description.Info)?.text?.isNotBlank() == true
        val isWarning = (viewState.description as? AmountInputWithPickerViewState.Description.Warning)?.text?.isNotBlank() == true
        binding.containerDescription.visibility = if (isInfo || isWarning) View.VISIBLE else View.GONE

        // Only the divider colour is reset for other descriptions. The texts and colours from an
        // earlier Info or Warning remain, but their container is hidden.
        when (viewState.description) {
            is AmountInputWithPickerViewState.Description.Info -> {
                binding.run {
                    textMainDescription.setText(viewState.description.text)
                    textMainDescription.setTextColor(getColor(R.color.black))
                    // Makes links inside the info text clickable.
                    textMainDescription.movementMethod = LinkMovementMethod.getInstance()
                    textSecondaryDescription.setText(viewState.description.secondaryText)
                    textSecondaryDescription.visibility = if (viewState.description.secondaryText?.isNotBlank() == true) View.VISIBLE else View.GONE
                    containerDescription.setBackgroundColor(getColor(R.color.text_input_hint_background_color))
                    divider.setBackgroundColor(getColor(R.color.brand_blue))
                    iconInfo.visibility = if (viewState.description.iconVisible) View.VISIBLE else View.GONE
                }
            }
            is AmountInputWithPickerViewState.Description.Warning -> {
                binding.run {
                    textMainDescription.setText(viewState.description.text)
                    textMainDescription.setTextColor(getColor(R.color.red))
                    textSecondaryDescription.visibility = View.GONE
                    containerDescription.setBackgroundColor(getColor(R.color.text_input_error_background_color))
                    divider.setBackgroundColor(getColor(R.color.red))
                    iconInfo.visibility = View.GONE
                }
            }
            else -> {
                binding.divider.setBackgroundColor(getColor(R.color.dark_gray))
            }
        }
    }

    private fun setFocusable(viewState: AmountInputWithPickerViewState) {
        // Only LOCKED disables input; every other style keeps the amount and its scroll container
        // focusable.
        val isEnabled = viewState.style != AmountInputWithPickerViewState.Style.LOCKED
        binding.inputAmount.toggleFocusable(isEnabled)
        // A locked input requests no keyboard action button.
        binding.inputAmount.imeOptions = if (isEnabled) EditorInfo.IME_ACTION_UNSPECIFIED else EditorInfo.IME_ACTION_NONE
        binding.scrollAmount.toggleFocusable(isEnabled)
    }

    private fun setTextAppearance(@StyleRes textAppearanceRes: Int) {
        // 0 means no appearance was given, so both texts keep their current style.
        if (textAppearanceRes == 0) return
        TextViewCompat.setTextAppearance(binding.inputAmount, textAppearanceRes)
        TextViewCompat.setTextAppearance(binding.textAmountCurrency, textAppearanceRes)
    }

    private fun attachListeners(viewState: AmountInputWithPickerViewState) {
        // Called only right after releaseListeners in setState, so the watcher is never added
        // twice.
        binding.inputAmount.addTextChangedListener(textChangesListener)

        binding.iconInfo.setClickListener {
            infoClickListener?.invoke()
        }

        binding.containerCurrencyPicker.setClickListener {
            currencyPickerClickListener?.invoke()
        }

        // Restyles with the state captured when the listeners were attached, which is the latest
        // state because attachment happens on every setState.
        binding.inputAmount.setOnFocusChangeListener { _, _ ->
            stylizer.updateStyle(viewState)

            if (binding.inputAmount.isFocused) {
                // Place cursor at the end
                post { binding.inputAmount.setSelection(binding.inputAmount.text.length) }
                binding.inputAmount.gainFocus()
                focusedListener?.invoke()
            } else {
                unfocusedListener?.invoke()
            }
        }
        // Touches on the scroll container go through gestureDetector, and its result decides
        // whether the event is consumed.
        binding.scrollAmount.setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
        }
    }

    /**
     * Run by Epoxy when the view is recycled and at the start of every setState. Click listeners
     * on the info icon and currency picker are not cleared here.
     */
    @OnViewRecycled
    fun releaseListeners() {
        binding.inputAmount.removeTextChangedListener(textChangesListener)
        binding.inputAmount.onFocusChangeListener = null
        binding.scrollAmount.setOnTouchListener(null)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A resource id of 0 means no elevation.
        this.elevation = when (resId != 0) {
            true -> getDimension(resId)
            else -> 0F
        }
    }

    @ModelProp
    fun setTitleRes(@StringRes resId: Int) {
        binding.textViewHeader.text = getString(resId)
    }

    @ModelProp
    fun setState(newState: AmountInputWithPickerViewState) {
        currentState = newState
        shouldResize = newState.shouldResizeInputText

        // Detaches the watcher, focus listener and touch listener left over from the previous
        // state.
        releaseListeners()

        setDescription(newState)
        setFocusable(newState)
        setAmount(newState.sum.amount, newState.precision)
        setCurrency(newState)
        stylizer.updateStyle(newState)

        resizeAmountText()

        // For LOCKED, the watcher, focus listener and touch listener stay detached, so edits and
        // taps produce no callbacks.
        if (newState.style != AmountInputWithPickerViewState.Style.LOCKED) {
            attachListeners(newState)
        }

        // A null appearance id leaves the current text appearance as it is.
        newState.textAppearanceResId?.let { setTextAppearance(it) }
    }
}
