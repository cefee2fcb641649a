/*
 * A vertical Epoxy list of suggestions that rebuilds its controller whenever the list or the click
 * callback changes. While visible, it also adjusts its bottom inset to the system windows.
 */
package com.zalsavel.uicomponent.suggestions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.suggestions.utils.applyBottomSystemWindowInsets
import com.zalsavel.uicomponent.suggestions.utils.getActivity
import com.zalsavel.uicomponent.suggestions.utils.getFocusedSuggestionsTextInputOrNull
import com.zalsavel.uicomponent.suggestions.utils.resetInsets
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState

class ImeSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyle) {

    init {
        setVertical()
        // Insetter supplies the view's initial state, which the helpers use to apply insets or to
        // restore the view.
        Insetter.setOnApplyInsetsListener(this, OnApplyInsetsListener { _, insets, initialState ->
            updateInsets(insets, initialState)
        })
    }

    var suggestions: List<ImeSuggestion> = emptyList()
        set(value) {
            field = value
            updateController()
        }

    var suggestionClickListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            updateController()
        }

    private fun updateInsets(insets: WindowInsetsCompat, initialState: ViewState) {
        // While visible, the focused input's suggestions are refreshed before the bottom inset is
        // applied. When hidden, the view goes back to its initial state.
        if (visibility == View.VISIBLE) {
            refreshFocusedSuggestions()
            applyBottomSystemWindowInsets(insets, initialState)
        } else {
            resetInsets(initialState)
        }
    }

    private fun refreshFocusedSuggestions() {
        context.getActivity()?.getFocusedSuggestionsTextInputOrNull()?.updateSuggestions()
    }

    /**
     * Builds a new controller on each call, but only once a listener exists. Suggestions set
     * earlier are kept and shown when the listener arrives. Setting the listener to null leaves
     * the current controller in place.
     */
    private fun updateController() {
        suggestionClickListener?.let {
            val controller = ImeSuggestionsEpoxyController(it)
            controller.setData(suggestions)
            setController(controller)
        }
    }
}
