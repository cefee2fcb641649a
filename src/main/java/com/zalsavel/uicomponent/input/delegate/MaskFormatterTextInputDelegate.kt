/*
 * Formats an EditText's text through an input-mask listener, either custom or phone, or through a
 * plain watcher when there is no mask. Each change is forwarded as a formatted value, an extracted
 * value and a completion flag, followed by a style update. prepareMaskedChangeListener must run
 * before installListeners, because installListeners attaches whichever maskListener exists at that
 * moment. previousMask is assigned from outside and is only read when a custom mask is applied.
 */
package com.zalsavel.uicomponent.input.delegate

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zalsavel.library.phone.phoneMaskListener
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.utils.createCommonMaskListener
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import timber.log.Timber

class MaskFormatterTextInputDelegate(
    private val input: EditText,
    val updateStyleTriggered: (Boolean) -> Unit,
    val changeListener: (
        valueWithMask: String,
        valueExtract: String,
        completed: Boolean
    ) -> Unit
) {
    var previousMask: TextInputMask? = null
    private var mask: Mask? = null
    private var maskListener: MaskedTextChangedListener? = null
    private var installedWatcher: TextWatcher? = null
    /**
     * Fallback for unmasked input: the raw text is passed as both values and is always reported as
     * completed.
     */
    private val textWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable) {
            val raw = s.toString()
            notifyChange(raw, raw, true)
        }
    }

    val placeholder: String? get() = maskListener?.placeholder()

    fun installListeners(mask: TextInputMask?) {
        // A non-null mask with no prepared listener also falls back to the plain watcher. This
        // happens with a variant other than Custom or Phone, or when prepareMaskedChangeListener
        // was not called first.
        val watcher: TextWatcher = if (mask != null) maskListener ?: textWatcher else textWatcher
        input.addTextChangedListener(watcher)
        installedWatcher = watcher
    }

    fun prepareMaskedChangeListener(mask: TextInputMask?) {
        when (mask) {
            // Only the reference is dropped here. A mask listener already added to the EditText
            // stays attached until releaseListeners.
            null -> clearMaskListener()
            is TextInputMask.Custom -> applyCustomMask(mask)
            is TextInputMask.Phone -> applyPhoneMask(mask)
            else -> Unit
        }
    }

    fun releaseListeners() {
        input.removeTextChangedListener(textWatcher)
        input.removeTextChangedListener(maskListener)
        // The watcher actually installed is removed too, even if the mask listener was replaced since.
        installedWatcher?.let { input.removeTextChangedListener(it) }
        installedWatcher = null
    }

    private fun applyCustomMask(custom: TextInputMask.Custom) {
        val previousMask = previousMask as? TextInputMask.Custom
        Timber.d("previousMask: $previousMask")
        Timber.d("new mask: $custom")

        // The listener is rebuilt only when the format and notations give a different Mask, when
        // the affine formats differ from previousMask's, or when no listener exists. Re-applying
        // an identical custom mask therefore keeps the current listener and its state.
        if (mask != Mask.getOrCreate(custom.format, custom.notations) || previousMask?.affineFormats != custom.affineFormats || maskListener == null) {
            mask = Mask.getOrCreate(custom.format, custom.notations)
            maskListener = createCommonMaskListener(input, custom, ::notifyChange)
        }
    }

    private fun applyPhoneMask(phone: TextInputMask.Phone) {
        val notations = phone.phoneFormat.notationsOrEmpty
        // Unlike the custom case, affine formats play no part in this comparison.
        if (mask != Mask.getOrCreate(phone.format, notations) || maskListener == null) {
            mask = Mask.getOrCreate(phone.format, notations)
            // The phone callback delivers completed, extracted and formatted in that order, and
            // they are reordered here to match notifyChange.
            maskListener = phoneMaskListener(phone.phoneFormat, input) { completed: Boolean, extractedValue: String, formattedValue: String ->
                notifyChange(extractedValue, formattedValue, completed)
            }
        }
    }

    private fun clearMaskListener() {
        maskListener = null
    }

    private fun notifyChange(extractedValue: String, formattedValue: String, completed: Boolean) {
        // changeListener takes the formatted value first, so the two strings swap position
        // relative to notifyChange's parameters.
        changeListener(formattedValue, extractedValue, completed)
        updateStyleTriggered(true)
    }
}
