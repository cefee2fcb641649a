/*
 * An Epoxy model view for entering a money amount, with a currency label, a title and an optional
 * info or warning description. setState is the entry point. It drops the listeners, refreshes the
 * description, focusability, text, currency, style and size, and then rebinds the listeners unless
 * the state is LOCKED. While the user types, the text watcher reformats the text to the state's
 * precision, reports the parsed amount, restyles and resizes. The state field is shared by
 * setState and the watcher, and the watcher does nothing until a state has been set.
 */
package com.zalsavel.uicomponent.input

import android.annotation.SuppressLint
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
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAmountInfoInputBinding
import com.zalsavel.uicomponent.input.AmountInputViewState.Description.Info
import com.zalsavel.uicomponent.input.AmountInputViewState.Description.Warning
import com.zalsavel.uicomponent.input.AmountInputViewState.Style.LOCKED

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AmountInfoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only outside edit mode in init, together with stylizer and amountResizer.
     */
    private lateinit var binding: ViewAmountInfoInputBinding
    private lateinit var stylizer: AmountInfoInputStylizer
    private lateinit var amountResizer: SeparatedTextResizer

    private var state: AmountInputViewState? = null
    /**
     * Copied from each new state and read by resizeIfNeeded, so typing uses the flag of the latest
     * state.
     */
    private var shouldResizeInputText: Boolean = true

    /**
     * Turns a single tap on the amount container into focus on the amount field, but only while
     * that field is enabled; the tap is always reported as handled.
     */
    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                if (binding.amountText.isEnabled) {
                    binding.amountText.gainFocus()
                }
                return true
            }
        })

    @set:CallbackProp
    var changeAmountListener: ((Long) -> Unit)? = null

    @set:CallbackProp
    var increaseAmountListener: ((Long) -> Unit)? = null

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    /**
     * The setter writes the value to the title view before storing it in the backing field.
     */
    @set:CallbackProp
    var title: String? = null
      set(value) = binding.title.run {
          setText(value)
          field = value
      }

    /**
     * Parsed from the visible text on every read, so it reflects what is shown, not the last
     * state's sum.
     */
    private val rawAmount: Long get() = MoneyUtils.fetchAmount(binding.amountText.text.toString())

    private val textChangesListener = object : SimpleTextWatcher {

        override fun afterTextChanged(s: Editable) {
            // Edits that arrive before any state has been set are ignored.
            val state = this@AmountInfoInput.state ?: return
            binding.amountText.formatAndNotify(s, this, state)
            stylizer.applyState(state)
            resizeIfNeeded()
        }

        private fun EditText.formatAndNotify(editable: Editable, watcher: SimpleTextWatcher, state: AmountInputViewState) {
            // The watcher is detached while the formatted text is written back, so the write does
            // not call afterTextChanged again and recurse; it is attached again afterwards.
            removeTextChangedListener(watcher)
            val newValue = MoneyUtils.formatFloatingPointNumberString(
                editable.toString(),
                state.precision
            )
            setTextSavingSelection(newValue)
            // The listener gets the amount parsed from the reformatted text, not from the raw
            // keystrokes.
            changeAmountListener?.invoke(MoneyUtils.fetchAmount(newValue))
            addTextChangedListener(watcher)
        }
    }

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.view_amount_input, this)
        } else {
            binding = inflate(ViewAmountInfoInputBinding::class, LayoutInflater.from(this.context), this, true)
            amountResizer = SeparatedTextResizer(binding.amountText, binding.amountCurrency, binding.amountContainer)
            // The color lambda reads rawAmount, so a zero amount gets the secondary text color and
            // any other amount the primary one, at the time it is evaluated.
            stylizer = AmountInfoInputStylizer(binding) { if (rawAmount == 0L) R.attr.color_text_secondary else R.attr.color_text_primary }
        }

        orientation = VERTICAL

        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
    }

    /**
     * Binds the text, focus and touch listeners of the amount field.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners(state: AmountInputViewState) {
        binding.amountText.run {
            addTextChangedListener(textChangesListener)
            // The focus listener captures the state passed here and checks the field's own
            // isFocused, then reports focus gain or loss to the matching callback.
            setOnFocusChangeListener { _, _ ->
                stylizer.applyState(state)
                if (binding.amountText.isFocused) {
                    gainFocus()
                    focusedListener?.invoke()
                } else {
                    unfocusedListener?.invoke()
                }
            }
        }

        // The touch listener returns the detector's result, which is true for a single tap.
        binding.containerAmount.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    /**
     * Also called at the start of setState, so listeners are never added twice and the watcher
     * does not react to the programmatic text update.
     */
    @OnViewRecycled
    fun releaseListeners() {
        binding.amountText.run {
            removeTextChangedListener(textChangesListener)
            onFocusChangeListener = null
        }
        binding.containerAmount.setOnTouchListener(null)
    }

    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {
        // A resource id of 0 means no elevation, so no dimension lookup is made for it.
        elevation = if (elevationRes == 0) {
            0f
        } else {
            getDimension(elevationRes)
        }
    }

    @ModelProp
    fun setState(newState: AmountInputViewState) {
        state = newState
        newState.shouldResizeInputText.also { shouldResizeInputText = it }

        // Listeners are removed before the text is changed and bound again only at the end, so
        // applying a state never calls changeAmountListener.
        releaseListeners()

        setDescription(newState)
        setFocusable(newState)

        updateAmountText(newState.sum.amount, newState.precision)
        setCurrency(newState)

        stylizer.applyState(newState)

        resizeIfNeeded()

        // LOCKED states stay without text, focus and touch listeners, so there are no callbacks
        // and no reformatting.
        if (newState.style != LOCKED) {
            bindListeners(newState)
        }

        newState.textAppearanceResId?.let { setTextAppearance(it) }
    }

    private fun setDescription(newState: AmountInputViewState) {
        val description = newState.description
        // Shown only for an Info or Warning description with non-blank text; any other description
        // hides the view but leaves its old text in place.
        binding.description.isVisible =
            ((description as? Info)?.text?.isNotBlank() == true) or
                ((description as? Warning)?.text?.isNotBlank() == true)

        if (description is Info) {
            binding.description.text = description.text
            binding.description.setTextColor(requireColorFromAttr(R.attr.color_text_primary))
            // Only Info makes links clickable; a Warning keeps whatever movement method was set
            // before.
            binding.description.movementMethod = LinkMovementMethod.getInstance()
            binding.description.setBackgroundColor(requireColorFromAttr(R.attr.color_status_hint))
        } else if (description is Warning) {
            binding.description.text = description.text
            binding.description.setTextColor(requireColorFromAttr(R.attr.color_text_danger))
            binding.description.setBackgroundColor(requireColorFromAttr(R.attr.color_status_hint))
        }
    }

    private fun setFocusable(newState: AmountInputViewState) {
        val focusable = newState.style != LOCKED
        binding.amountText.toggleFocusable(focusable)
        // Unlocked fields get IME_NULL, locked ones IME_ACTION_NONE.
        binding.amountText.imeOptions = if (focusable) EditorInfo.IME_NULL else EditorInfo.IME_ACTION_NONE
        binding.containerAmount.toggleFocusable(focusable)
    }

    private fun resizeIfNeeded() {
        if (shouldResizeInputText) {
            amountResizer.resize()
        }
    }

    private fun updateAmountText(amount: Long, precision: Int) {
        // Return if the amount is the same
        if (amount == rawAmount) return

        // The amount is kept in hundredths: split it into the whole and the fractional part
        val fullPart = "${amount / 100}"
        val hundredths = "${amount % 100}"
        // For example, 12345 gives "123" and "45", so ",45" and "123,45"; 1205 gives "12" and "5",
        // so ",05" and "12,05"; 1200 gives "0", so ",00".
        val fractionalPart = when (hundredths.length) {
            1 -> ",0$hundredths"
            2 -> ",$hundredths"
            else -> ""
        }

        val newAmount = MoneyUtils.formatFloatingPointNumberString(
            "$fullPart$fractionalPart",
            precision
        )
        binding.amountText.setTextSavingSelection(newAmount)
    }

    private fun setCurrency(newState: AmountInputViewState) {
        // Uses the currency's symbol character when there is one, otherwise its code.
        binding.amountCurrency.text = newState.sum.currency.char?.toString() ?: newState.sum.currency.code
    }

    private fun setTextAppearance(@StyleRes style: Int) {
        // A style id of 0 leaves the current appearance unchanged; any other id is applied to both
        // the amount and the currency text.
        if (style == 0) return
        TextViewCompat.setTextAppearance(binding.amountText, style)
        TextViewCompat.setTextAppearance(binding.amountCurrency, style)
    }
}
