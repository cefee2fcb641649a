/*
 * A NumberPicker whose text appearance, color and selector wrapping are set from the PickerView
 * XML attributes. Every constructor calls applyAttributes after super. On Android Q and newer,
 * color and size go through the platform setters. On older versions they are written straight into
 * the picker's private wheel Paint and its input EditText. Both are fetched by reflection, lazily,
 * on first use. If a lookup fails it is logged, the property becomes null, and the matching
 * styling step does nothing.
 */
package com.zalsavel.uicomponent.picker

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.NumberPicker
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.reflection.withEnforcedAccess
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import timber.log.Timber

class PickerView : NumberPicker {

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(context, attrs)
    }

    // Private NumberPicker field, read through reflection for platforms below Q
    private val wheelPaint: Paint? by androidLazy {
        // Both the field lookup and the read from this instance can throw, so both sit inside the
        // Result chain. A failure at either step is logged at debug level and ends as null rather
        // than an exception.
        runCatching {
            NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
                .withEnforcedAccess()
        }
            .mapCatching { it[this] }
            .onFailure(Timber::d)
            .getOrNull() as Paint?
    }

    private val inputText: EditText? by androidLazy {
        runCatching {
            NumberPicker::class.java.getDeclaredField("mInputText")
                .withEnforcedAccess()
        }
            .mapCatching { it[this] }
            .onFailure(Timber::d)
            .getOrNull() as EditText?
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PickerView, 0, 0)
        setTextAppearance(typedArray.getResourceId(R.styleable.PickerView_textAppearance, 0))
        // When the attribute is missing, the theme's color_text_primary is used. The assignment
        // goes through the overridden setTextColor, so the version branch below applies here too.
        textColor = typedArray.getColor(R.styleable.PickerView_textColor, requireColorFromAttr(R.attr.color_text_primary))
        wrapSelectorWheel = typedArray.getBoolean(R.styleable.PickerView_wrapSelectorWheel, false)
        // This must run after the text appearance is applied. It copies the input field's
        // resulting pixel size to the wheel, so drawn and edited numbers match.
        inputText?.let { setTextSize(it.textSize) }
        typedArray.recycle()
    }

    fun setTextAppearance(@StyleRes resourceId: Int) {
        // Only the edit field changes here. The wheel paint keeps its size unless setTextSize is
        // called afterwards, as applyAttributes does.
        inputText?.let {
            TextViewCompat.setTextAppearance(it, resourceId)
        }
    }

    override fun setTextColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextColor(color)
        } else {
            wheelPaint?.color = color
            inputText?.setTextColor(color)
            // The wheel paint is changed outside any setter, so a redraw is needed for the new
            // color to show.
            invalidate()
        }
    }

    override fun setTextSize(size: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextSize(size)
        } else {
            wheelPaint?.textSize = size
            // The size is in pixels, the same unit Paint.textSize uses. For example, 48f gives 48
            // px in both the wheel and the input field.
            inputText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            invalidate()
        }
    }
}
