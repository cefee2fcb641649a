/*
 * Provides an Epoxy-bound amount entry row. setState pushes a view state into the amount field,
 * currency, description, up to three quick increase buttons and focus rules. The user's edits flow
 * back through a text watcher that reformats the text and reports the parsed amount to
 * changeAmountListener. Styling is delegated to AmountInputStylizer, whose color provider reads
 * the current text so that an amount of zero is drawn in the secondary color. Listeners are
 * detached before each programmatic update and reattached afterwards unless the state is LOCKED,
 * so setState and recycling never echo values back through the callbacks.
 */
package com.zalsavel.uicomponent.input

import android.view.View
import android.content.Context
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAmountInputBinding

/**
 * Focusability, touch focusability and the enabled flag move together, so a non-focusable view
 * also stops accepting input.
 */
internal fun View.toggleFocusable(isFocusable: Boolean) {
    this.isFocusable = isFocusable
    this.isFocusableInTouchMode = isFocusable
    this.isEnabled = isFocusable
}

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AmountInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var changeAmountListener: ((Long) -> Unit)? = null

    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var increaseAmountListener: ((Long) -> Unit)? = null

    @set:CallbackProp
    var reloadListener: (() -> Unit)? = null

    private var viewState: AmountInputViewState? = null
    private var shouldResizeInputText: Boolean = true

    /**
     * Parsed from the displayed text on each read, so it matches what the field shows rather than
     * the last state.
     */
    private val rawAmount: Long
        get() = MoneyUtils.fetchAmount(binding.amountText.text.toString())

    private val gestureDetector: GestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            // A tap anywhere on the amount container moves focus into the text field, but only
            // when setFocusable left it enabled; returning true consumes the gesture.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (binding.amountText.isEnabled) binding.amountText.gainFocus()
                return true
            }
        }
    )

    private val textChangesListener = object : SimpleTextWatcher {
        override fun afterTextChanged(textEdited: Editable) {
            // Edits made before the first setState are ignored, since formatting needs the state's
            // precision.
            val viewState = viewState ?: return

            updateAmount(
                editText = binding.amountText,
                editable = textEdited,
                watcher = this,
                viewState = viewState
            )

            // Styling runs after reformatting so the stylizer's color provider sees the new
            // amount; for example, clearing the field to zero switches it to the secondary color.
            stylizer.applyState(viewState)
            resizeAmountText()
        }

        private fun updateAmount(
            editText: EditText,
            editable: Editable,
            watcher: SimpleTextWatcher,
            viewState: AmountInputViewState
        ) {
            // The watcher detaches itself while writing the formatted text; otherwise setting the
            // text would call afterTextChanged again and recurse.
            editText.removeTextChangedListener(watcher)
            val formattedString = MoneyUtils.formatFloatingPointNumberString(
                editable.toString(), viewState.precision, 0, true)
            editText.setTextSavingSelection(formattedString)
            // The listener receives the amount parsed from the formatted string, not from the raw
            // keystrokes.
            changeAmountListener?.invoke(MoneyUtils.fetchAmount(formattedString))
            editText.addTextChangedListener(watcher)
        }
    }

    private lateinit var binding: ViewAmountInputBinding
    private lateinit var amountResizer: SeparatedTextResizer
    private lateinit var stylizer: AmountInputStylizer

    init {
        // The layout preview path inflates without a binding, so binding, amountResizer and
        // stylizer stay uninitialised there, and only non-preview code may touch them.
        if (isInEditMode) {
            View.inflate(context, R.layout.view_amount_input, this)
        } else {
            binding = ViewAmountInputBinding::class.inflate(LayoutInflater.from(context), this, true)
            amountResizer = SeparatedTextResizer(binding.amountText, binding.amountCurrency, binding.amountContainer)

            stylizer = AmountInputStylizer(binding) {
                // Evaluated on every stylizer call, not once here.
                val colorAttr = if (rawAmount == 0L) R.attr.color_text_secondary else R.attr.color_text_primary
                colorAttr
            }
        }

        orientation = VERTICAL
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
        if (!isInEditMode) binding.descriptionReloadButton.setOnSingleClickListener { reloadListener?.invoke() }
    }

    private fun bindListeners(viewState: AmountInputViewState) {
        binding.amountText.addTextChangedListener(textChangesListener)

        // The listener captures the state passed to bindListeners, so each setState must rebind it
        // to keep it current.
        binding.amountText.setOnFocusChangeListener { _, hasFocus ->
            stylizer.applyState(viewState)

            if (hasFocus) {
                binding.amountText.gainFocus()
                focusedListener?.invoke()
            } else {
                unfocusedListener?.invoke()
            }
        }

        binding.containerAmount.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    private fun resizeAmountText() {
        if (shouldResizeInputText) amountResizer.resize()
    }

    private fun setAmountText(amount: Long, precision: Int) {
        // Skipping an unchanged amount avoids rewriting the text and moving the cursor while the
        // user types.
        if (amount == rawAmount) return

        // The amount is in hundredths: 1205 gives integer "12" and fraction "5", padded to ",05",
        // so "12,05" is formatted; 1200 gives fraction "0" and thus ",00".
        val integer = (amount / 100).toString()
        val fraction = (amount % 100).toString()

        val sep = when (fraction.length) {
            1 -> ",0$fraction"
            2 -> ",$fraction"
            else -> ""
        }

        val formatted = MoneyUtils.formatFloatingPointNumberString("$integer$sep", precision, 0, true)
        binding.amountText.setTextSavingSelection(formatted)
    }

    private fun setIncreaseButtons(buttons: List<AmountInputViewState.IncreaseButton>, currency: Money.Currency) {
        listOf(
            binding.increaseButton1,
            binding.increaseButton2,
            binding.increaseButton3
        ).forEachIndexed { index, button ->
            val increaseButton = buttons.getOrNull(index)
            // Buttons beyond the list's size are bound to amount 0, and a null rippleColorAttr
            // leaves the button's current ripple in place.
            bindIncreaseButton(button, increaseButton?.amount ?: 0L, currency)
            increaseButton?.rippleColorAttr?.let(button::setRippleColorResource)
        }

        // The whole button row is hidden only when the list is empty.
        binding.increaseButtons.isGone = buttons.isEmpty()
    }

    private fun bindIncreaseButton(button: Button, amount: Long, currency: Money.Currency) {
        button.text = "+" + MoneyUtils.longMoneyToString(amount, currency.char, false, false)
        // The click passes the button's own increment, not the new total.
        button.setOnClickListener { increaseAmountListener?.invoke(amount) }
    }

    /**
     * [viewState] is non null.
     */
    private fun setCurrency(viewState: AmountInputViewState) {
        // A currency with no char leaves the label empty.
        binding.amountCurrency.text = viewState.sum.currency.char?.toString().orEmpty()
    }

    /**
     * [viewState] is non null.
     */
    private fun setDescription(viewState: AmountInputViewState) {
        val isInfo = viewState.description is AmountInputViewState.Description.Info
        val isWarning = viewState.description is AmountInputViewState.Description.Warning

        // Info and Warning show the text, Loading shows only the progress bar, and the reload
        // button needs a Warning with showReload set.
        binding.description.isVisible = isInfo || isWarning
        binding.descriptionProgressBar.isVisible = viewState.description is AmountInputViewState.Description.Loading
        binding.descriptionReloadButton.run {
            isVisible = viewState.description is AmountInputViewState.Description.Warning
                        && viewState.description.showReload
        }

        when (viewState.description) {
            is AmountInputViewState.Description.Info -> {
                binding.description.text = viewState.description.text
                binding.description.setTextColor(requireColorFromAttr(R.attr.color_text_primary))
                // Lets links inside Info text respond to taps.
                binding.description.movementMethod = LinkMovementMethod.getInstance()
            }
            is AmountInputViewState.Description.Warning -> {
                binding.description.text = viewState.description.text
                binding.description.setTextColor(
                    requireColorFromAttr(viewState.description.textColorAttr ?: R.attr.color_text_danger)
                )
            }
            else -> Unit
        }
    }

    /**
     * [viewState] is non null.
     */
    private fun setFocusable(viewState: AmountInputViewState) {
        // Only LOCKED disables input; the container is toggled too, so taps on it cannot focus the
        // field.
        val isFocusable = viewState.style != AmountInputViewState.Style.LOCKED

        binding.amountText.toggleFocusable(isFocusable)
        binding.amountText.imeOptions = if (isFocusable) 0 else EditorInfo.IME_ACTION_NONE
        binding.containerAmount.toggleFocusable(isFocusable)
    }

    private fun setTextAppearance(@StyleRes resId: Int) {
        // Zero means no appearance was given, so the current appearance is kept.
        if (resId == 0) return

        TextViewCompat.setTextAppearance(binding.amountText, resId)
        TextViewCompat.setTextAppearance(binding.amountCurrency, resId)
    }

    @OnViewRecycled
    fun onViewRecycled() {
        // Listeners are released before the text is cleared, so the reset does not call
        // changeAmountListener.
        releaseListeners()
        binding.amountText.setText("")
    }

    fun releaseListeners() {
        binding.amountText.removeTextChangedListener(textChangesListener)
        binding.amountText.onFocusChangeListener = null
        binding.containerAmount.setOnTouchListener(null)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A zero resource id removes elevation.
        elevation = if (resId != 0) getDimension(resId) else 0f
    }

    @ModelProp
    fun setState(newState: AmountInputViewState) {
        // Stored first because the text watcher reads viewState whenever it runs.
        this.viewState = newState
        shouldResizeInputText = newState.shouldResizeInputText

        // Detaching before the updates below keeps setAmountText from firing the text watcher and
        // its callbacks.
        releaseListeners()
        setDescription(newState)
        setFocusable(newState)
        setAmountText(newState.sum.amount, newState.precision)
        setCurrency(newState)
        setIncreaseButtons(newState.increaseButtons, newState.sum.currency)
        stylizer.applyState(newState)
        resizeAmountText()

        // LOCKED states stay without listeners, so the field reports neither edits nor focus
        // changes.
        if (newState.style != AmountInputViewState.Style.LOCKED) {
            bindListeners(newState)
        }
        // Applied last, after the stylizer colors have been set.
        newState.textAppearanceResId?.let(::setTextAppearance)
    }
}
