/*
 * Describes a configurable text input's state and the rules that derive its text and style.
 * Callers produce new states through the copy helpers. copyFormatted runs the text through
 * inputMask and any affine formats and keeps the highest-affinity result. It then delegates to
 * copyValidatedWithMask, or to copyValidated when no mask applies. Style follows from whether the
 * field is mandatory (hasAsterix), empty, within numeric bounds and fully masked; extractedText
 * repeats the mask choice to return the unformatted value.
 */
package com.zalsavel.uicomponent.input

import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard

data class TextInputViewState(
  val title: String,
  val text: String = "",
  val hint: String? = null,
  val style: TextInputStyle = TextInputStyle.Default,
  val options: TextInputOptions = TextInputOptions(),
  val properties: TextInputProperties = TextInputProperties(),
  val inputMode: TextInputMode = TextInputMode.SingleLine
) {

  /**
   * Recomputed on every read; returns the chosen mask's extracted value, or the raw text when no
   * mask applies.
   */
  val extractedText: String get() = computeExtractedText()

  private fun computeExtractedText(): String {
    // Caret at the end with forward gravity and autocompletion disabled, so the whole text is
    // treated as typed input.
    val caretString = CaretString(text, text.length, CaretString.CaretGravity.FORWARD(false))
    val mainMask = inputMask
    val main = mainMask?.apply(caretString)
    val provided = ((properties.mask as? TextInputMask.Custom)?.affineFormats ?: emptyList())
    if (provided.isEmpty()) return main?.extractedValue ?: text
    val notations = ((properties.mask as? TextInputMask.Custom)?.notations ?: emptyList())
    // Picks the result of the mask with the highest affinity among the affine formats and the main mask
    val results = provided.map { format ->
      Mask.Factory.getOrCreate(format, notations).apply(caretString)
    } + listOfNotNull(main)
    val maxAffinity = results.maxOfOrNull { it.affinity }
    // Example: affinities [3, 5, 5] where only the third result is complete yield the third; if no
    // result with 5 is complete, the first with 5 wins. The main mask is appended last, so affine
    // formats win ties.
    val byAffinity = results.firstOrNull { it.affinity == maxAffinity && it.complete }
      ?: results.firstOrNull { it.affinity == maxAffinity }
    return byAffinity?.extractedValue ?: text
  }

}

/**
 * Empty text is an error only when the field is mandatory (hasAsterix); any non-empty text becomes
 * Correct without further checks.
 */
internal fun TextInputViewState.copyValidated(text: String) =
    copy(
        text = text,
        style = when {
            options.hasAsterix && text.isEmpty() -> TextInputStyle.Error()
            !options.hasAsterix && text.isEmpty() -> TextInputStyle.Default
            else -> TextInputStyle.Correct
        }
    )

/**
 * Suggestions live on the keyboard config; a None keyboard has nowhere to hold them, so they are
 * dropped.
 */
internal fun TextInputViewState.copyWithSuggestions(suggestions: List<ImeSuggestion>): TextInputViewState =
    copy(
        properties = properties.copy(
            keyboard = when (properties.keyboard) {
                is TextInputKeyboard.All -> properties.keyboard.copy(suggestions = suggestions)
                is TextInputKeyboard.Digits -> properties.keyboard.copy(suggestions = suggestions)
                is TextInputKeyboard.None -> TextInputKeyboard.None
            }
        )
    )

internal fun TextInputViewState.copyDecimalValidated(
    text: String,
    isMaskFilled: Boolean,
    resourceReader: ResourceReader
): TextInputViewState {
    val isEmptyAndMandatory = options.hasAsterix && text.isEmpty()
    val isEmptyAndOptional = !options.hasAsterix && text.isEmpty()
    // Null for non-numeric text; in that case both bound checks below pass, and only the mask
    // check can fail.
    val isCompleted = text.toDoubleOrNull()
    val validation = properties.validationParameters
    val isGreaterOrEqualsMin = isCompleted?.let {
        validation?.minValue?.let { minValue -> it >= minValue.toDouble() }
    } ?: true
    val isLessOrEqualsMax = isCompleted?.let {
        validation?.maxValue?.let { maxValue -> it <= maxValue.toDouble() }
    } ?: true
    // Checks run in priority order, so an empty field never reports a bound error. Example: with
    // maxValue 100, text "150" fails only isLessOrEqualsMax and gets the max message; bounds are
    // shown as integers.
    val style = when {
        isEmptyAndOptional -> TextInputStyle.Default
        isEmptyAndMandatory -> TextInputStyle.Error()
        !isGreaterOrEqualsMin -> TextInputStyle.Error(
            message = resourceReader.getString(
                R.string.text_input_min_check_error,
                (validation?.minValue ?: 0).toInt().toString()
            )
        )
        !isLessOrEqualsMax -> TextInputStyle.Error(
            message = resourceReader.getString(
                R.string.text_input_max_check_error,
                (validation?.maxValue ?: 0).toInt().toString()
            )
        )
        !isMaskFilled -> TextInputStyle.Error()
        else -> TextInputStyle.Correct
    }
    return copy(
        text = text,
        style = style
    )
}

/**
 * Same emptiness rules as copyValidated, but non-empty text that does not complete the mask is an
 * error.
 */
internal fun TextInputViewState.copyValidatedWithMask(text: String, isMaskFilled: Boolean): TextInputViewState =
    copy(
        text = text,
        style = when {
            options.hasAsterix && text.isEmpty() -> TextInputStyle.Error()
            !options.hasAsterix && text.isEmpty() -> TextInputStyle.Default
            !isMaskFilled -> TextInputStyle.Error()
            else -> TextInputStyle.Correct
        }
    )

internal fun TextInputViewState.copyFormatted(
    text: String
): TextInputViewState {
    val inputMask = inputMask
    val caretString = CaretString(
        string = text,
        caretPosition = text.length,
        caretGravity = CaretString.CaretGravity.FORWARD(false)
    )
    // Null when properties.mask is null; the raw text is then validated unformatted through
    // copyValidated.
    var result = inputMask?.apply(caretString)

    val affineFormats = properties.mask?.let { mask ->
        when (mask) {
            is TextInputMask.Custom -> mask.affineFormats
            else -> emptyList()
        }
    } ?: emptyList()

    if (affineFormats.isNotEmpty()) {
        val notations = properties.mask?.let { mask ->
            when (mask) {
                is TextInputMask.Custom -> mask.notations
                else -> emptyList()
            }
        } ?: emptyList()
        val masks = affineFormats.map { format ->
            Mask.getOrCreate(
                format = format,
                customNotations = notations
            )
        }.map { it.apply(caretString) }
        val listResult = (masks + listOfNotNull(result))
        val maxAffinity = listResult.map { it.affinity }.maxOrNull()

        // Prefer a complete result with the highest affinity, otherwise any result with the highest affinity
        result = listResult.firstOrNull { result ->
            maxAffinity?.let { result.affinity == it && result.complete } ?: false
        } ?: listResult.firstOrNull { result ->
            maxAffinity?.let { result.affinity == it } ?: false
        }
    }

    // The stored text becomes the chosen result's formatted output, and that result's completeness
    // drives validation.
    return result?.let {
        copyValidatedWithMask(
            text = it.formattedText.string,
            isMaskFilled = it.complete
        )
    } ?: copyValidated(
        text = text
    )
}

/**
 * Phone masks take their notations from their phone format, and custom masks supply their own
 * list.
 */
internal val TextInputViewState.inputMask: Mask?
    get() = when (val mask = properties.mask) {
        null -> null
        is TextInputMask.Phone -> Mask.getOrCreate(
            format = mask.format,
            customNotations = mask.phoneFormat.notationsOrEmpty
        )
        is TextInputMask.Custom -> Mask.getOrCreate(
            format = mask.format,
            customNotations = mask.notations
        )
    }

/**
 * Locked is matched by type, while Correct and Default below are matched by equality.
 */
val TextInputViewState.isLockedStyle
    get() = style is TextInputStyle.Locked

val TextInputViewState.isCorrectStyle
    get() = style == TextInputStyle.Correct

val TextInputViewState.isDefaultStyle
    get() = style == TextInputStyle.Default
