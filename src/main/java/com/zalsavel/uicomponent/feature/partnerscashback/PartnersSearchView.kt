/*
 * A search bar that hides its clear button and dims the text while the field is empty, and passes
 * each edit to onTextChangedListener as the query or as null. The cancel button is visible only
 * while the text field has focus. Tapping it hides the keyboard and calls resetSearchFocus. That
 * clears the field's focus, so the focus listener hides the cancel button again and reports false
 * to onFocusChangedListener.
 */
package com.zalsavel.uicomponent.feature.partnerscashback

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.uicomponent.databinding.ViewPartnersSearchBinding

class PartnersSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called on every edit with the text when it has three or more characters, otherwise with
     * null; while it is null, edits are not reported.
     */
    var onTextChangedListener: ((String?) -> Unit)? = null
    /**
     * Receives the text field's new focus state, after the cancel button's visibility has been
     * updated to match.
     */
    var onFocusChangedListener: ((Boolean) -> Unit)? = null

    private val binding = inflate<ViewPartnersSearchBinding>(true)

    init {
        with(binding) {
            buttonCancelText.setOnSingleClickListener { searchText.clearText() }
            buttonCancelSearch.setOnSingleClickListener {
                searchText.hideKeyboard()
                resetSearchFocus()
            }
            searchText.setOnTextChangeListener {
                buttonCancelText.isVisible = it.isNotEmpty()
                searchText.alpha = if (it.isEmpty()) HINT_ALPHA else CONTENT_ALPHA
                // Queries of up to two characters are reported as no query
                if (it.length > 2) {
                    onTextChangedListener?.invoke(it)
                } else {
                    onTextChangedListener?.invoke(null)
                }
            }
            searchText.setOnFocusChangeListener { _, hasFocus ->
                buttonCancelSearch.isVisible = hasFocus
                onFocusChangedListener?.invoke(hasFocus)
            }
        }
    }

    internal fun resetSearchFocus() {
        binding.searchText.clearFocus()
        binding.buttonCancelSearch.requestFocus()
    }
}
