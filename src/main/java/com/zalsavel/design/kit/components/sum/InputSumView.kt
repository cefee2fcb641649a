/*
 * Renders an editable money amount with a title, caption, currency selector and three
 * quick-increase buttons, all driven by an InputSumViewState. Epoxy pushes each state through
 * setState. It detaches the text and focus listeners, redraws the title, caption, dividers,
 * amount, currency and buttons, and then reattaches the listeners. While the user types, the text
 * watcher reformats the text to the state's precision and reports the parsed amount through
 * changeAmountListener. Focus changes switch the stored state between its normal and focus
 * variants and refresh the caption and dividers.
 */
package com.zalsavel.design.kit.components.sum

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.caption.CaptionViewStyle
import com.zalsavel.design.kit.components.currency.CurrencySelectionBottomSheetDialog
import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.input.asErrorOrNull
import com.zalsavel.design.kit.components.input.asFocusOrNull
import com.zalsavel.design.kit.components.input.asNormalOrNull
import com.zalsavel.design.kit.components.input.getDividerColorAttr
import com.zalsavel.design.kit.components.input.isError
import com.zalsavel.design.kit.components.input.isFocus
import com.zalsavel.design.kit.components.input.isNormal
import com.zalsavel.design.kit.components.input.toFocus
import com.zalsavel.design.kit.components.input.toNormal
import com.zalsavel.design.kit.databinding.ViewInputSumBinding
import com.zalsavel.design.kit.extensions.fetchAmount
import com.zalsavel.design.kit.extensions.formatFloatingPointNumberString
import com.zalsavel.design.kit.extensions.longMoneyToString
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.library.presentation.extensions.appendDrawable
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import timber.log.Timber

/**
 * Epoxy generates a model class from the ModelProp and CallbackProp members; the view matches
 * parent width and wraps its height.
 */
@SoftDeprecated(message = "Необходимо добавить состояние загрузки, предусмотренное дизайн системой")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InputSumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DesignKitComponent {

    /**
     * Stays uninitialized in the layout editor preview, where init inflates the layout without a
     * binding.
     */
    private lateinit var binding: ViewInputSumBinding
    /**
     * Works on the amount field, currency label and their container; resizeAmount uses it only
     * when the state's shouldResize is set.
     */
    private lateinit var amountResizer: SeparatedTextResizer

    /**
     * Null until the first setState, and the text watcher does nothing while it is null.
     * updateFocusState replaces it with copies whose inner state switches between normal and
     * focus.
     */
    private var state: InputSumViewState? = null

    /**
     * Receives the amount parsed from the formatted text after each user edit. Text set in
     * setState and onViewRecycled is not reported, because the watcher is detached then.
     */
    @set:CallbackProp
    var changeAmountListener: ((amount: Long) -> Unit)? = null

    /**
     * Invoked with the button's own amount when an increase button is clicked; the view does not
     * change the amount text itself.
     */
    @set:CallbackProp
    var increaseAmountListener: ((increaseAmount: Long) -> Unit)? = null

    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var currencyChanged: ((CurrencyViewState) -> Unit)? = null

    /**
     * Forwarded straight to the caption's info click handler; checkEnabled forwards it again after
     * Epoxy has set all props.
     */
    @set:CallbackProp
    var captionListener: (() -> Unit)? = null
        set(value) {
            binding.textCaption.onInfoClicked = value
            field = value
        }

    /**
     * Registered only between bindListeners and releaseListeners. It passes itself to
     * reformatAmountText so that it can be detached while the text is rewritten.
     */
    private val textChangesListener = object : SimpleTextWatcher {
        override fun afterTextChanged(text: Editable) {
            state?.let { currentState ->
                reformatAmountText(binding.textAmount, text, this, currentState)
                if (currentState.shouldResize) resizeAmount()
            }
        }
    }

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.view_input_sum, this)
        } else {
            binding = inflate(true)
            // Resets imeOptions to zero, which means no flags and an unspecified action, whatever
            // the layout set.
            binding.textAmount.imeOptions = 0
            amountResizer = SeparatedTextResizer(
                binding.textAmount,
                binding.amountCurrency,
                binding.containerAmountSum
            )
        }
        orientation = VERTICAL
    }

    /**
     * Rewrites the user's text into the formatted form for state.precision and reports the amount
     * parsed from the formatted text, not from the raw input.
     */
    private fun reformatAmountText(
        text: EditText,
        editable: Editable,
        watcher: SimpleTextWatcher,
        state: InputSumViewState
    ) {
        // Without detaching first, setting the text would fire afterTextChanged again and recurse
        // endlessly.
        text.removeTextChangedListener(watcher)
        val newText = formatFloatingPointNumberString(editable.toString(), state.precision, 0)
        text.setTextSavingSelection(newText)
        changeAmountListener?.invoke(
            fetchAmount(newText)
        )
        text.addTextChangedListener(watcher)
    }

    /**
     * Called last in setState, after releaseListeners, so the watcher is added once per bound
     * state. Calling it twice without a release would register the watcher twice.
     */
    private fun bindListeners() {
        binding.containerAmountSum.setOnSingleClickListener {
            binding.textAmount.gainFocus()
        }

        binding.textAmount.addTextChangedListener(textChangesListener)
        // updateFocusState runs first, so updateCaption and the outside listeners see the already
        // switched normal or focus state.
        binding.textAmount.setOnFocusChangeListener { _, isFocused ->
            updateFocusState()
            updateCaption()
            if (isFocused) focusedListener?.invoke()
            else unfocusedListener?.invoke()
        }
    }

    private fun resizeAmount() {
        amountResizer.resize()
    }

    /**
     * Picks one caption by priority: a focus state with caption text, then any error state, then a
     * normal state with caption text; otherwise the caption is hidden. For example, a normal state
     * with only captionImageRes set hides the caption.
     */
    private fun updateCaption() {
        val state = state?.state ?: return
        when {
            state.asFocusOrNull()?.captionText != null -> binding.textCaption.setState(
                CaptionViewState(
                    text = state.asFocusOrNull()?.captionText ?: throw IllegalStateException("Required value was null."),
                    imageRes = state.asFocusOrNull()?.captionImageRes,
                    style = CaptionViewStyle.Focus(!state.showDivider)
                )
            ).also {
                binding.textCaption.isVisible = true
            }

            // An error state must carry captionText; a null text throws IllegalStateException
            // here.
            state.isError() -> binding.textCaption.setState(
                CaptionViewState(
                    text = state.asErrorOrNull()?.captionText ?: throw IllegalStateException("Required value was null."),
                    imageRes = state.asErrorOrNull()?.captionImageRes,
                    style = CaptionViewStyle.Error(false)
                )
            ).also {
                binding.textCaption.isVisible = true
            }

            state.asNormalOrNull()?.captionText != null -> binding.textCaption.setState(
                CaptionViewState(
                    text = state.asNormalOrNull()?.captionText ?: throw IllegalStateException("Required value was null."),
                    imageRes = state.asNormalOrNull()?.captionImageRes,
                    style = CaptionViewStyle.Info(!state.showDivider)
                )
            ).also {
                binding.textCaption.isVisible = true
            }

            else -> binding.textCaption.isGone = true
        }
    }

    /**
     * The amount is in hundredths: 12305 becomes "123,05" and 12350 becomes "123,50". For 12300
     * the zero remainder has length 1 and gets a leading zero, giving "123,00".
     * formatFloatingPointNumberString then applies the precision.
     */
    private fun setAmountText(amount: Long, precision: Int) {
        // Skips when the amount parsed from the current text equals the new one, so a state that
        // only echoes what the user typed leaves the text and cursor alone.
        val redundantSkip = amount == rawAmount
        if (redundantSkip) return
        val afterPointPart = amount % 100
        val beforePointPart = amount / 100
        val separatorString = ","
        val zeroString = "0"
        val newText = formatFloatingPointNumberString(buildString {
            append(beforePointPart.toString())
            when (afterPointPart.toString().length) {
                1 -> append(separatorString, zeroString, afterPointPart.toString())
                2 -> append(separatorString, afterPointPart.toString())
                else -> append("")
            }
        }, precision, 0)
        binding.textAmount.setTextSavingSelection(newText)
    }

    private val rawAmount
        get() = fetchAmount(binding.textAmount.text.toString())

    /**
     * Moves the stored state from normal to focus when the field gains focus, and from focus back
     * to normal when it loses focus. It then sets divider visibility and colour from the resulting
     * state.
     */
    private fun updateFocusState() = binding.run {
        when {
            textAmount.hasFocus() && state?.state?.isNormal() == true -> {
                state = state?.let { it.copy(state = it.state.toFocus()) }
                updateCaption()
            }

            !textAmount.hasFocus() && state?.state?.isFocus() == true -> when {
                // принудительно вернуть фокус на поле ввода суммы
                state?.state?.asFocusOrNull()?.forceFocus == true -> {
                    this@InputSumView.gainFocus()
                }

                else -> {
                    state = state?.let { it.copy(state = it.state.toNormal()) }
                    updateCaption()
                }
            }
        }
        // The short divider shows only for a normal state with showDivider. The long divider shows
        // only for a non-normal state with showDivider and takes its colour from
        // getDividerColorAttr. With showDivider false, both are hidden.
        state?.run {
            divider.isVisible = this.state.isNormal() && this.state.showDivider
            longDivider.setBackgroundColor(
                this@InputSumView.requireColorFromAttr(this.state.getDividerColorAttr())
            )
            longDivider.isVisible =
                !(this.state.isNormal() || !this.state.showDivider)
        }
    }

    /**
     * The title hides when null or blank. The currency click handler captures newState, so it uses
     * the currency list of the most recent setState.
     */
    private fun setContent(newState: InputSumViewState) {
        binding.titleAmount.text = newState.title
        binding.titleAmount.isVisible = !newState.title.isNullOrBlank()

        updateCaption()

        binding.containerAmountCurrency.setOnSingleClickListener {
            // Opens the dialog only for two or more currencies, and the context must be a
            // FragmentActivity or the cast throws. Without a currencyChanged callback, a selection
            // is only logged as an error.
            newState.currencies?.takeIf { it.size > 1 }?.let { currencies ->
                CurrencySelectionBottomSheetDialog.showDialog(
                    fragmentManager = (context as FragmentActivity).supportFragmentManager,
                    currencies = currencies,
                    currencyOnSelected = currencyChanged ?: { _: CurrencyViewState ->
                        Timber.e("InputSumView: Set currencyChanged in InputSumView")
                    }
                )
            }
        }
    }

    private fun setCurrency(newState: InputSumViewState) {
        binding.amountCurrency.text = newState.selectedCurrency.char?.toString().orEmpty()
        binding.imageAmountCurrency.setImageResource(newState.selectedCurrency.flagRes)
        // Null currencies count as zero, so the selector shows only when at least two currencies
        // are offered.
        binding.containerAmountCurrency.isVisible = newState.currencies?.size ?: 0 > 1

        // For an open-bonus currency, the flag drawable is also passed to appendDrawable on the
        // currency text.
        if (newState.selectedCurrency.isOpenBonus) {
            setOpenBonusCurrency(newState.selectedCurrency.flagRes)
        }
    }

    private fun setOpenBonusCurrency(@DrawableRes openBonus: Int) {
        binding.amountCurrency.appendDrawable(openBonus, 2)
    }

    /**
     * Binds all three buttons every time, and entries missing from the list get amount 0L. The
     * whole row hides when the list is null or empty.
     */
    private fun setIncreaseButtons(
        increaseButtons: List<IncreaseButtonUiKit>?,
        currency: CurrencyViewState
    ) = binding.containerIncreaseButtons.run {
        listOf(increaseButton1, increaseButton2, increaseButton3).forEachIndexed { i, button ->
            button.bindIncreaseButton(
                this@InputSumView,
                increaseButtons?.getOrNull(i)?.amount ?: 0L,
                currency
            )
        }
        root.isVisible = !increaseButtons.isNullOrEmpty()
    }

    private fun Button.bindIncreaseButton(
        view: InputSumView,
        amount: Long,
        currency: CurrencyViewState
    ) {
        // Labels the button with a plus sign followed by the amount, as formatted by
        // longMoneyToString with the currency symbol.
        text = "+${longMoneyToString(amount, currency.char)}"
        setOnSingleClickListener {
            view.increaseAmountListener?.invoke(amount)
        }
    }

    @AfterPropsSet
    fun checkEnabled() {
        binding.textCaption.onInfoClicked = captionListener
    }

    /**
     * Order matters. Listeners are released first so the text and focus updates below are not
     * reported as user actions, focus state is recomputed before the amount is drawn, and
     * listeners are reattached only at the end.
     */
    @ModelProp
    fun setState(newState: InputSumViewState) {
        state = newState
        releaseListeners()
        setContent(newState)
        updateFocusState()
        setAmountText(newState.sum, newState.precision)
        setCurrency(newState)
        setIncreaseButtons(newState.increaseButtons, newState.selectedCurrency)
        if (newState.shouldResize) resizeAmount()
        bindListeners()
    }

    /**
     * Applies one text appearance to both the amount and the currency symbol so they match; null
     * keeps the current appearance.
     */
    @ModelProp
    @JvmOverloads
    fun setAmountTextStyle(@StyleRes amountStyle: Int? = null) {
        amountStyle?.let {
            TextViewCompat.setTextAppearance(binding.textAmount, it)
            TextViewCompat.setTextAppearance(binding.amountCurrency, it)
        }
    }

    /**
     * Removes the listeners before clearing the text, so recycling reports no amount through
     * changeAmountListener.
     */
    @OnViewRecycled
    fun onViewRecycled() {
        releaseListeners()
        binding.textAmount.setText("")
    }

    /**
     * Public so the owner can detach the text watcher and focus listener; setState also calls it
     * before redrawing.
     */
    fun releaseListeners() {
        binding.textAmount.removeTextChangedListener(textChangesListener)
        binding.textAmount.onFocusChangeListener = null
    }
}
