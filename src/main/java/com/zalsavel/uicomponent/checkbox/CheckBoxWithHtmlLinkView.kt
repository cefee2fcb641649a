/*
 * Combines a checkbox with a text view whose HTML links can be tapped, both inflated into this
 * layout through a view binding. During init, XML attributes set the starting checked state and
 * HTML text. Afterwards, checkbox changes go to checkedChangeListener and link taps go to
 * clickListener with the string the link handler passes.
 */
package com.zalsavel.uicomponent.checkbox

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCheckboxWithHtmlLinkBinding

class CheckBoxWithHtmlLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewCheckboxWithHtmlLinkBinding

    var checkedChangeListener: ((Boolean) -> Unit)? = null

    var clickListener: ((String) -> Unit)? = null

    var htmlText = ""
        set(value) {
            field = value
            // The listener is read when a link is tapped, so clickListener may be assigned after
            // htmlText.
            binding.textView.setTextWithHtmlLinks(value, false) {
                clickListener?.invoke(it)
            }
        }

    init {
        binding = inflate(
            ViewCheckboxWithHtmlLinkBinding::class,
            LayoutInflater.from(this.context),
            this,
            true
        )

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckBoxWithHtmlLinkView,
            Resources.ID_NULL,
            Resources.ID_NULL
        )

        with(binding) {
            checkbox.isChecked = attributes.getBoolean(
                R.styleable.CheckBoxWithHtmlLinkView_android_checked,
                false
            )
            // Assigning through the property renders the text, and a missing attribute gives an
            // empty string.
            htmlText = attributes.getString(R.styleable.CheckBoxWithHtmlLinkView_html_text) ?: ""
        }

        // Recycled only after both values are read, because the typed array must not be used
        // afterwards.
        attributes.recycle()

        // Registered after the starting checked state is applied, so that assignment never reaches
        // checkedChangeListener.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            checkedChangeListener?.invoke(isChecked)
        }
    }
}
