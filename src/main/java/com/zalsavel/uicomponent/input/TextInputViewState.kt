package com.zalsavel.uicomponent.input

import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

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
   * Recomputed on every read: the masks are applied again each time.
   */
  val extractedText: String get() = computeExtractedText()

  private fun computeExtractedText(): String {
    // The caret sits at the end of the text, so the whole string is formatted.
    val caretString = CaretString(text, text.length, CaretString.CaretGravity.FORWARD(false))
    val mainMask = getInputMask(this)
    val main = mainMask?.apply(caretString)
    val provided = ((properties.mask as? TextInputMask.Custom)?.affineFormats ?: emptyList())
    // Without custom affine formats, the main mask's value is used, or the raw text if there is no
    // mask.
    if (provided.isEmpty()) return main?.extractedValue ?: text
    val notations = ((properties.mask as? TextInputMask.Custom)?.notations ?: emptyList())
    // Picks the result of the mask with the highest affinity among the affine formats and the main mask
    val byAffinity = (provided.map { format ->
      Mask.Factory.getOrCreate(format, notations).apply(caretString)
    } + listOfNotNull(main)).maxByOrNull { it.affinity }
    return byAffinity?.extractedValue ?: text
  }

}
