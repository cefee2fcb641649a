/*
 * Binds an AmountSeekBarState to an editable amount field and a stepped seek bar, and keeps the
 * two in sync. Assigning state re-renders everything through setContentState. Typing goes through
 * the text watcher, which reformats the text, checks it against the state's bounds and reports the
 * amount to amountChangeListener. Moving the seek bar turns the chosen step into an amount
 * multiplied by 100 and writes it with the watcher detached. The shared changedBySeekBar flag
 * decides whether a state update may move the seek bar's progress.
 */
package com.zalsavel.uicomponent.amountseekbar

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAmountSeekBarBinding

class AmountSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept in a field so the seek bar callback can detach this exact watcher before writing text.
     */
    private var textWatcher: SimpleTextWatcher? = null
    /**
     * Typing passes validateAmount's result here, while the seek bar passes its computed step
     * amount rather than validateAmount's return value.
     */
    var amountChangeListener: ((Long) -> Unit)? = null
    /**
     * Set true by a seek bar move and reset by the next text change, so a later state update
     * leaves the seek bar's own progress alone.
     */
    private var changedBySeekBar = false

    val binding: ViewAmountSeekBarBinding =
        inflate(ViewAmountSeekBarBinding::class, LayoutInflater.from(context), this, true)

    var state: AmountSeekBarState = AmountSeekBarState.DEFAULT
        set(newState) {
            // Equal data-class states skip re-binding views and re-creating the seek bar listener.
            if (newState == field) {
                return
            }
            // Runs before field is assigned, so validateAmount or error text triggered during this
            // call still read the previous state.
            setContentState(newState)
            field = newState
        }

    init {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        binding.offerAmountText.setOnFocusChangeListener { view, hasFocus ->
            setFocusColor(hasFocus)
        }
        addTextWatcher()
    }

    private fun addTextWatcher() {
        val editText = binding.offerAmountText
        textWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Detached while rewriting the text so the reformatted write does not re-enter
                // afterTextChanged.
                binding.offerAmountText.removeTextChangedListener(this)

                // Text written by setContentState through setAmount also reaches this watcher
                // while it is attached, so it clears the flag and notifies the listener too.
                changedBySeekBar = false
                val formatStringForEditText = MoneyUtils.formatFloatingPointNumberString(s.toString(), 0)
                editText.setTextSavingSelection(formatStringForEditText)

                val amount = validateAmount(MoneyUtils.fetchAmount(formatStringForEditText))
                amountChangeListener?.invoke(amount)

                binding.offerAmountText.addTextChangedListener(this)
            }
        }
        binding.offerAmountText.addTextChangedListener(textWatcher)
    }

    //нужный индекс
    private fun findStepIndex(amount: Long, steps: List<Int>): Int {
        // Step values are compared against the amount divided by 100: with steps [10, 20, 30],
        // amount 2500 gives 25, and the first larger step 30 at index 2 yields index 1.
        val value: Long = amount / 100
        var resultIndex = -1
        steps.forEachIndexed { index, item ->
            if (item.toLong() == value)
                resultIndex = index
            if (item > value)
                resultIndex = if (index != 0)
                    index - 1
                else index
            if (resultIndex != -1) {
                // Returns from findStepIndex itself, because forEachIndexed is inline, so the loop
                // ends at the first match.
                return resultIndex
            }
        }
        // A value above every step, such as 40 in [10, 20, 30], gives the last index 2, and an
        // empty list gives 0.
        return if (steps.isNotEmpty())
            steps.size - 1
        else 0
    }

    private fun showMaxError() {
        binding.offerAmountError.apply {
            visibility = VISIBLE
        }
        // The red underline stays until setCurrencyColor or a focus change recolors it.
        binding.offerAmountLine.setBackgroundResource(R.color.red)
        binding.offerAmountError.text = context.getString(
            R.string.offer_amount_max_hint,
            state.seekBarData.maxValue,
            state.currency.char
        )
    }

    private fun showMinError() {
        binding.offerAmountError.apply {
            visibility = VISIBLE
        }
        binding.offerAmountLine.setBackgroundResource(R.color.red)
        binding.offerAmountError.text = context.getString(
            R.string.offer_amount_min_hint,
            state.seekBarData.minValue,
            state.currency.char
        )
    }

    private fun setHints(minHint: Int, maxHint: Int) {
        binding.offerAmountFieldMin.text = context.getString(R.string.offer_amount_short, minHint)
        binding.offerAmountFieldMax.text = context.getString(R.string.offer_amount_short, maxHint)
    }

    /**
     * Over the maximum, the amount is clamped and the field rewritten. Under the minimum, only the
     * error is shown and the amount comes back unchanged.
     */
    internal fun validateAmount(amount: Long): Long {
        var newAmount = amount
        when {
            newAmount > state.maxAmount -> {
                showMaxError()
                newAmount = state.maxAmount
                setAmount(newAmount)
            }
            newAmount < state.minAmount -> {
                showMinError()
            }
            else -> {
                setCurrencyColor(newAmount)
            }
        }
        return newAmount
    }

    private fun setAmount(sum: Long) {
        val formatStringForEditText = MoneyUtils.formatFloatingPointNumberString(
            (sum / 100).toString(),
            0
        )
        binding.offerAmountText.setTextSavingSelection(formatStringForEditText)
    }

    private fun setContentState(newState: AmountSeekBarState) {
        val seekBarData = newState.seekBarData

        binding.offerAmountPeriod.pointCount = seekBarData.listStepsAmount.size
        // With a single point there is nothing to choose, so the bar is disabled.
        binding.offerAmountPeriod.isEnabled = binding.offerAmountPeriod.pointCount > 1
        binding.offerAmountPeriod.currentPoint = findStepIndex(newState.currentAmount, seekBarData.listStepsAmount)
        // Progress is synced only when the amount came from the field or from outside; an amount
        // at or above maxAmount fills the bar to PERCENTAGE_FULL.
        if (!changedBySeekBar) {
            if (newState.currentAmount < newState.maxAmount)
                binding.offerAmountPeriod.setProgressToCurrentPoint()

            else
                binding.offerAmountPeriod.progress = PERCENTAGE_FULL
        }
        // A step past the end of the list maps to maxValue. With steps [10, 20], step 1 gives 20,
        // which becomes 2000. The watcher is removed for validation and writing, then replaced by
        // a new one.
        binding.offerAmountPeriod.pointChangeListener = { step ->
            changedBySeekBar = true
            //получаем значение макисмальное, если текущая точка >= размера списка шагов
            val maxValue: Int = if (step >= seekBarData.listStepsAmount.size) {
                seekBarData.maxValue
                // либо получаем значение равное текущему шагу *100
            } else seekBarData.listStepsAmount[step]
            val amount: Long = maxValue.toLong() * 100
            binding.offerAmountText.removeTextChangedListener(textWatcher)
            validateAmount(amount)
            setAmount(amount)

            amountChangeListener?.invoke(amount)
            addTextWatcher()
        }
        setAmount(newState.currentAmount)
        setCurrency(newState.currency)
        setHints(seekBarData.minValueHint, seekBarData.maxValueHint)
    }

    private fun setCurrency(currency: Money.Currency) {
        binding.offerAmountCurrencyText.apply {
            // A currency with no symbol shows empty text.
            text = currency.char?.toString() ?: ""
        }
    }

    private fun setCurrencyColor(currentAmount: Long) {
        // A zero amount is shown in dark gray and any other amount in black.
        val color: Int =
            if (currentAmount != 0L)
                R.color.black else
                R.color.dark_gray

        // A valid amount restores the blue underline and hides the error; INVISIBLE keeps the
        // error's space in the layout.
        setFocusColor(true)
        binding.offerAmountError.apply {
            visibility = INVISIBLE
        }
        binding.offerAmountText.setTextColor(getColor(color))
        binding.offerAmountCurrencyText.setTextColor(getColor(color))
    }

    private fun setFocusColor(hasFocus: Boolean) = binding.offerAmountLine.setBackgroundColor(
        getColor(
            if (hasFocus)
                R.color.brand_blue
            else
                R.color.dark_gray
        )
    )

}
