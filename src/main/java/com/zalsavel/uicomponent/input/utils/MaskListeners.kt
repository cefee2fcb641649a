package com.zalsavel.uicomponent.input.utils

import android.widget.EditText
import com.zalsavel.library.extensions.maskListener
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * Create [MaskedTextChangedListener] for custom masks
 */
fun createCommonMaskListener(
    input: EditText,
    mask: TextInputMask.Custom,
    listener: (String, String, Boolean) -> Unit,
): MaskedTextChangedListener? = maskListener(
    mask.format,
    input,
    mask.affineFormats,
    mask.notations,
) { completed, extracted, formatted ->
    listener.invoke(extracted, formatted, completed)
}
