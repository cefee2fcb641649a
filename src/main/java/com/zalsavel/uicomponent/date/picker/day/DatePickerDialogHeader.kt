package com.zalsavel.uicomponent.date.picker.day

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewDatePickerHeaderBinding

/**
 * View used to display the date picker dialog header.
 *
 * @see res/layout/view_date_picker_header.xml
 *
 * @constructor
 * Create a new date picker dialog header.
 *
 * @param context
 * The context for the view.
 * @param attrs
 * The XML attributes applied to the view (optional).
 * @param defStyleAttr
 * The default style attribute (optional).
 */
internal class DatePickerDialogHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDatePickerHeaderBinding

    init {
        // The layout is inflated with attachToRoot true, so its children become children of this
        // header.
        binding = ViewDatePickerHeaderBinding::class.inflate(LayoutInflater.from(this.context), this, true)
    }

    /**
     * Configure the header title for the date picker dialog.
     *
     * @param title
     * The title to be displayed.
     */
    fun setTitle(title: String) {
        // The title is written straight into the header's title TextView.
        binding.textDatePickerTitle.text = title
    }
}
