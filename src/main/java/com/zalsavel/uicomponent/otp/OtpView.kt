/*
 * Shows a one-time code as a row of digit text views followed by dashes for the positions still
 * empty. Every public mutator copies the current OtpViewState with one field changed and assigns
 * it to state. That setter is the single gate: it drops states that are unchanged or too long,
 * rebuilds all child views, and reports a complete code to codeEnteredListener. The digit count
 * and both colors can come from XML attributes, which are read once during construction.
 */
package com.zalsavel.uicomponent.otp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R

class OtpView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, attrs: Int = 0
) : LinearLayout(context, attributes, attrs) {

    // Codes longer than digitsCount are ignored; the listener fires once the code is complete.
    var state = OtpViewState.DEFAULT
        set(value) {
            val code = value.code.orEmpty()
            // Data class equality also covers the colors and the count, so assigning an identical
            // state skips both the rebuild and the listener.
            if (value != field && code.length <= value.digitsCount) {
                field = value
                rebuildViews()
                // This check runs on every accepted state, not only on digit entry. With
                // digitsCount 4 and code "123", addDigit('4') gives "1234" and fires the listener;
                // a later addDigit('5') gives length 5 and is dropped.
                if (code.length == value.digitsCount) {
                    codeEnteredListener?.invoke(code)
                }
            }
        }

    var codeEnteredListener: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attributes, R.styleable.OtpView, 0, 0).run {
            // This goes through the setter while codeEnteredListener is still null, so no callback
            // can fire during construction.
            state = state.copy(
                digitsCount = getInt(
                    R.styleable.OtpView_digitsCount, OtpViewState.DEFAULT_DIGITS_COUNT
                ), textColorRes = getResourceId(
                    R.styleable.OtpView_textColor,
                    state.textColorRes
                ), dashColorRes = getResourceId(
                    R.styleable.OtpView_dashColor,
                    state.dashColorRes
                )
            )
            recycle()
        }

        // If the XML values equal DEFAULT, the setter returned early without building anything, so
        // this call draws the initial dashes.
        rebuildViews()
    }

    private fun addDigitViews() {
        var index = 0
        while (index < state.code.orEmpty().length) {
            val currentChar = state.code.orEmpty()[index]
            addView(styleDigitView(MaterialTextView(context), currentChar.toString()))
            index++
        }
    }

    private fun addDashViews() {
        // With digitsCount 4 and code "12" this is 2, giving two dashes after the two digits; a
        // full code gives the empty range 1..0.
        val emptySymbolsCount = state.digitsCount - state.code.orEmpty().length
        (1..emptySymbolsCount).forEach { _ ->
            addView(styleDashView(View(context)))
        }
    }

    private fun styleDigitView(digitView: MaterialTextView, digit: String): MaterialTextView {
        digitView.text = digit
        TextViewCompat.setTextAppearance(digitView, R.style.TextAppearance_Openbank_Title)
        digitView.setTextColor(getColor(state.textColorRes))
        digitView.layoutParams = LayoutParams(
            dpToPx(32), LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = dpToPx(12)
        }

        return digitView
    }

    private fun styleDashView(dashView: View): View {
        dashView.setBackgroundColor(getColor(state.dashColorRes))
        dashView.layoutParams = LayoutParams(
            dpToPx(32), dpToPx(2)
        ).apply {
            marginStart = dpToPx(12)
        }

        return dashView
    }

    fun setDigitsCount(digitsCount: Int) {
        // A count below the current code length is rejected by the setter, and the old count
        // stays.
        state = state.copy(digitsCount = digitsCount)
    }

    fun setDigits(digits: String) {
        state = state.copy(code = digits)
    }

    fun addDigit(digit: Char) {
        state = state.copy(code = "${state.code.orEmpty()}$digit")
    }

    fun deleteLastSymbol() {
        // When code is null this stores "", which is not equal to the null-code state, so the
        // views are rebuilt once.
        state = state.copy(code = state.code.orEmpty().dropLast(1))
    }

    fun clear() {
        state = state.copy(code = null)
    }

    private fun rebuildViews() {
        removeAllViews()
        addDigitViews()
        addDashViews()
    }
}
