/*
 * Extension functions that push text-input configuration onto Android views: lock state and focus,
 * single or multiline mode, all-caps, input restrictions, keyboard type, title and icons, plus
 * formatting and extraction of text through an input mask. Most functions compare the view's
 * current setup with the requested one and change it only when they differ, so they can be called
 * on every state update without resetting the cursor, filters or input type. Text is rewritten
 * only when its space-free value changed, and it is passed through the mask first when one is
 * configured.
 */
package com.zalsavel.uicomponent.input.utils

import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.color
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zalsavel.library.extensions.defaultCustomNotations
import com.zalsavel.library.extensions.pickMask
import com.zalsavel.library.presentation.extensions.AnyCharsDigitsKeyListener
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.textlabel.applyIconWithColorRes
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import timber.log.Timber

/**
 * setSelection throws IndexOutOfBoundsException when the saved position is beyond the current text
 * length; the error is logged instead of crashing.
 */
private fun restoreSelection(textInput: EditText, toRestoreSelectionTo: Int) {
    try {
        textInput.setSelection(toRestoreSelectionTo)
    } catch (ex: IndexOutOfBoundsException) {
        Timber.e(ex)
    }
}

/**
 * Apply focus for locked text input
 *
 * @param style
 */
internal fun EditText.applyFocusable(style: TextInputStyle) {
    isFocusable = style !is TextInputStyle.Locked
    isFocusableInTouchMode = style !is TextInputStyle.Locked
    isEnabled = style !is TextInputStyle.Locked
    // Runs after isFocusable is assigned, so a locked style gets IME_ACTION_NONE and any other
    // style gets IME_NULL.
    imeOptions = if (isFocusable) EditorInfo.IME_NULL else EditorInfo.IME_ACTION_NONE
}

/**
 * Apply single line or multiline input mode
 */
internal fun EditText.applyInputMode(inputMode: TextInputMode) {
    when {
        // Skipped while lineCount is 0; the cursor position is read before setSingleLine and put
        // back afterwards.
        inputMode is TextInputMode.SingleLine && lineCount >= 1 -> {
            // keep the cursor position while switching the mode
            val selection = selectionStart
            setSingleLine(true)
            restoreSelection(this, selection)
        }
        // Matches when lineCount is 1, when lines is null, or when lineCount differs from lines;
        // for example lines = 3 with lineCount = 3 is skipped, but lineCount = 2 is not.
        inputMode is TextInputMode.Multiline
            && (lineCount == 1 || inputMode.lines?.let { lines -> lineCount == lines } != true) -> {
            // When lines is null this comparison is false, so the mode is applied again without a
            // line limit.
            if (maxLines == inputMode.lines) {
                return
            }
            val selection = selectionStart
            // applying proper mode again
            setSingleLine(false)
            restoreSelection(this, selection)
            // Assigned after setSingleLine(false), so this is the limit that remains in effect.
            inputMode.lines?.let { maxLines = it }
        }
        else -> {
            Timber.d("input mode skipped")
        }
    }
}

/**
 * Apply or remove the all caps filter of the text input
 */
internal fun EditText.applyAllCaps(isAllCaps: Boolean) {
    // The digits key listener and the all-caps filter are kept apart; all-caps is ignored for
    // digit input.
    if (keyListener is AnyCharsDigitsKeyListener) {
        Timber.e("cannot set allCaps for the digit keyboard, just skip")
        return
    }

    val isAllCapsInputFilterApplied = filters.any { it is InputFilter.AllCaps }
    // All caps filter is applied already, need to disable
    if (isAllCapsInputFilterApplied && !isAllCaps) {
        // Removes the all-caps filter and swaps the cap-characters input flag for cap-sentences;
        // when the state already matches, neither branch runs.
        filters = filters.filterNot { it is InputFilter.AllCaps }.toTypedArray()
        inputType = (inputType and InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS.inv()) or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    // All caps filter is not applied yet, need to apply
    } else if (!isAllCapsInputFilterApplied && isAllCaps) {
        filters = filters + InputFilter.AllCaps()
        inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }
}

/**
 * The caret is placed at the end of the text with forward gravity and no autocomplete. pickMask
 * chooses between the primary format and the affine formats (only Custom masks provide any), and
 * the chosen mask is applied to the same caret string. Notations are always the default custom
 * ones, not the mask's own.
 */
private fun buildMaskResult(mask: TextInputMask, text: String): Mask.Result {
    val initialText = CaretString(
        string = text,
        caretPosition = text.length,
        caretGravity = CaretString.CaretGravity.FORWARD(autocomplete = false),
    )
    return pickMask(
        text = initialText,
        primaryFormat = mask.format,
        affineFormats = (mask as? TextInputMask.Custom)?.affineFormats ?: emptyList(),
        notations = defaultCustomNotations,
    ).apply(initialText)
}

/**
 * Extract raw text from formatted, auto completed text
 *
 * @param text
 */
internal fun TextInputMask.extractText(text: String): String =
    buildMaskResult(this, text).extractedValue

/**
 * Format text with the mask
 *
 * @param text
 */
internal fun TextInputMask.format(text: String): String =
    buildMaskResult(this, text).formattedText.string

/**
 * Apply comparable text to the view
 *
 * @param newState
 * @param currentState
 */
internal fun TextView.applyTextIfExtractedValueWithoutSpacesDiffer(
    newState: TextInputViewState,
    currentState: TextInputViewState?,
) {
    // A null current state always differs, so the first state is applied. Spaces are ignored, so
    // "123 45" and "12345" count as equal and leave the text untouched.
    if (
        currentState?.extractedText?.replace(" ", "")
        != newState.extractedText.replace(" ", "")
    ) {
        // newState.text is formatted here, while the comparison above uses the extracted text.
        text = newState.properties.mask?.let { mask ->
            mask.format(newState.text)
        } ?: newState.text
    }
}

/**
 * Apply input text of the view
 *
 * @param newState
 * @param currentState
 */
internal fun EditText.applyInputTextIfValuesWithoutSpacesDiffer(
    newState: TextInputViewState,
    currentState: TextInputViewState?,
) {
    // Compares the plain text rather than the extracted value; spaces are ignored just as above.
    if (currentState?.text?.replace(" ", "") != newState.text.replace(" ", "")) {
        val maskedText = newState.properties.mask?.let { mask ->
            mask.format(newState.text)
        } ?: newState.text
        // Keeps the cursor position while the text is replaced.
        setTextSavingSelection(maskedText)
    }
}

/**
 * Apply title for the text input
 *
 * @param options
 * @param title
 */
internal fun TextView.applyTitle(options: TextInputOptions, title: String) {
    val resultTitle = if (options.hasAsterix) {
        val builder = SpannableStringBuilder(title)
        // The orange " *" is appended after the title inside the same spannable.
        builder.color(getColor(R.color.orange)) {
            append(" *")
        }
    } else {
        title
    }

    text = resultTitle
    // isInvisible keeps the view's layout space; a title made only of whitespace is hidden even
    // when the asterisk was appended.
    isInvisible = title.isBlank()
}

/**
 * Apply RestrictedSymbolsFilter and LengthFilter to text input
 *
 * @param restrictions
 */
internal fun EditText.applyInputRestrictions(restrictions: TextInputRestrictions?) {
    // filters of this kind are removed when there are no restrictions
    val isRestricted = filters.any {
        // The presence of either filter type counts as restrictions already being installed.
        it is RestrictedSymbolsFilter || it is InputFilter.LengthFilter
    }
    if (restrictions != null && !isRestricted) {
        // Replaces the whole filter array, so filters set earlier, such as all-caps, are dropped.
        // Because this runs only when no restriction filter exists, a later call with different
        // restrictions keeps the installed ones. A null maxLength becomes Int.MAX_VALUE.
        filters = listOfNotNull(
            restrictions.symbols?.let(::RestrictedSymbolsFilter),
            InputFilter.LengthFilter(restrictions.maxLength ?: Int.MAX_VALUE),
        ).toTypedArray()
    } else if (restrictions == null && isRestricted) {
        // Removes only the two restriction filter types and keeps all other filters.
        filters = filters.filter {
            !((it is RestrictedSymbolsFilter) || (it is InputFilter.LengthFilter))
        }.toTypedArray()
    }

    // Extra filters are appended only if an equal filter is not already present, so repeated calls
    // do not stack duplicates.
    restrictions
        ?.additionalFilter
        ?.filterNot { it in filters }
        ?.let { filters += it }
}

/**
 * Apply keyboard
 *
 * @receiver [EditText]
 * @param keyboardType must be applied
 * @param hasMask indicates whether mask is applied by library
 */
internal fun EditText.applyKeyboard(
    keyboardType: TextInputKeyboard,
    hasMask: Boolean = false,
) {
    when {
        keyboardType is TextInputKeyboard.Digits -> {
            // An existing digits listener is kept, so new sign or decimal options do not replace
            // it.
            if (keyListener !is AnyCharsDigitsKeyListener) {
                keyListener = AnyCharsDigitsKeyListener(
                    allowSignSymbols = keyboardType.allowSignSymbols,
                    allowDecimalSeparatorSymbols = keyboardType.allowDecimalSeparatorSymbols,
                )
            }
        }
        keyboardType is TextInputKeyboard.All -> {
            when {
                // The view tag records which branch last set inputType. The assignment repeats
                // only if the tag or inputType changed since then, for example after another code
                // path rewrote inputType.
                hasMask && (tag != "masked_input_type_applied"
                        || inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) -> {
                    // input type for masked text
                    inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    tag = "masked_input_type_applied"
                }
                !hasMask && keyboardType.emojiInputAllowed -> {
                    if (tag != "masked_input_type_not_applied"
                        || inputType != (InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE)
                    ) {
                        // short message input type allows emoji
                        inputType = InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
                        tag = "masked_input_type_not_applied"
                    }
                }
                // When emoji are not allowed, unmasked text uses only the no-suggestions flag.
                !hasMask && !keyboardType.emojiInputAllowed
                    && (tag != "masked_input_type_not_applied"
                        || inputType != InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) -> {
                    // plain text without suggestions
                    inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    tag = "masked_input_type_not_applied"
                }
                else -> {
                    // skip no need or default keyboard just works
                }
            }
        }
        // The soft keyboard is not shown on focus, and TYPE_NULL removes text input. The tag is
        // left unchanged in this branch and in the digits branch.
        keyboardType is TextInputKeyboard.None -> {
            showSoftInputOnFocus = false
            inputType = InputType.TYPE_NULL
        }
    }
}

/**
 * Set text options
 */
internal fun setOptions(infoIcon: ImageView, customIcon: ImageView, options: TextInputOptions) {
    // When no custom option is set, null icon and color values are passed on to the custom icon.
    infoIcon.isVisible = options.informational
    customIcon.applyIconWithColorRes(
        iconRes = options.custom?.iconRes,
        iconColor = options.custom?.iconColor,
    )
}
