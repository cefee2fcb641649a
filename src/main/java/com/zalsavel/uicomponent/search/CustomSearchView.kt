/*
 * Wraps the AppCompat SearchView, styling its inner text field and close button in init and
 * sending both typing and submit events to one nullable searchAction callback. The listener is
 * built as a property before init registers it, and hint reads and writes go straight to the inner
 * field.
 */
package com.zalsavel.uicomponent.search

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView

import androidx.annotation.Keep
import androidx.appcompat.widget.SearchView

import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R

/**
 * SearchView with default styling that reports query changes and submits
 * through a single search callback.
 */
@Keep
class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : SearchView(context, attrs, defStyleAttr) {
    /**
     * Both views come from the SearchView's own inflated layout and are found by its built-in ids.
     */
    val closeButton: ImageView = findViewById(R.id.search_close_btn)
    private val textView: AutoCompleteTextView = findViewById(R.id.search_src_text)

    private val listener: OnQueryTextListener = object : OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // Hides the close button whenever the query is empty or null, and shows it otherwise.
            closeButton.visibility = if ((newText ?: "").isNotEmpty()) View.VISIBLE else View.GONE
            searchAction?.invoke(newText ?: "")
            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            searchAction?.invoke(query ?: "")
            // Returning true marks the submit as handled, so SearchView takes no default action.
            return true
        }
    }

    var searchAction : ((String) -> Unit)? = null

    var hint: String
        get() = textView.hint.toString()
        set(value) {
            textView.hint = value
        }

    init {
        setOnQueryTextListener(listener)
        textView.hint = textView.getString(R.string.search)
        textView.typeface = Typeface.createFromAsset(context.assets, "whitney_medium.otf")
        textView.setTextColor(textView.getColor(R.color.B1))
        textView.setHintTextColor(textView.getColor(R.color.B2))
        closeButton.setImageResource(R.drawable.icon_escape)
    }

    /**
     * Replaces the inner field's input filters rather than adding to them.
     */
    fun setFilters(filters: Array<InputFilter>) {
        textView.filters = filters
    }
}
