/*
 * A vertical row that inflates its own layout, shows a title and an optional subtitle, and on a
 * tap passes the currently shown title text to clickListener.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.R

internal class ExpandableTextInputItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val subtitleView: TextView

    init {
        orientation = VERTICAL

        inflate(context, R.layout.item_expandable_text_input_item, this)

        titleView = findViewById(R.id.text_title)
        subtitleView = findViewById(R.id.text_subtitle)

        // The title is read when the tap happens, so the listener gets whatever text is displayed
        // then; while clickListener is null, taps do nothing.
        setOnSingleClickListener {
            clickListener?.invoke(title)
        }
    }

    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    fun setSubtitle(subtitle: String?) {
        subtitleView.setNonNullOrHide(subtitle)
    }

    /**
     * This is read on every tap, so it can be set or replaced at any time after construction.
     */
    var clickListener: ((String) -> Unit)? = null
}
