package com.zalsavel.feature.data.network.entity.operation

import com.zalsavel.library.extensions.asAnySymbolsMask
import com.redmadrobot.inputmask.helper.Compiler
import com.redmadrobot.inputmask.model.CaretString

// Formats the value with the given mask; null when there is no mask or it is malformed
internal fun String.applyMask(mask: String?) = if (mask.isNullOrEmpty()) {
    // A null or empty mask skips formatting.
    null
} else {
    try {
        mask.asAnySymbolsMask()
            .apply(CaretString(this, 0, CaretString.CaretGravity.FORWARD(false)))
            .formattedText.string
    } catch (e: Compiler.FormatError) {
        // A mask that fails to compile also yields null, so callers fall back to the raw value.
        null
    }
}
