/*
 * Walks from a context to its hosting Activity, then from that Activity's focused view up the view
 * tree to a SuggestionsTextInput.
 */
package com.zalsavel.uicomponent.suggestions.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent

import androidx.fragment.app.FragmentContainerView

import com.zalsavel.uicomponent.input.SuggestionsTextInput

fun Context?.getActivity(): Activity? {
    var context: Context? = this

    while (context != null) {
        if (context is Activity) return context
        // A context that is not a ContextWrapper yields null here, which ends the loop with no
        // Activity found.
        context = (context as? ContextWrapper)?.baseContext
    }

    return null
}

fun Activity.getFocusedSuggestionsTextInputOrNull(): SuggestionsTextInput? {
    val focusedView = currentFocus ?: return null

    if (focusedView is SuggestionsTextInput) return focusedView

    var parent: ViewParent? = focusedView.parent
    while (parent is View) {
        // The search stops at a FragmentContainerView, so a SuggestionsTextInput enclosing one is
        // never matched.
        if (parent is FragmentContainerView) return null
        if (parent is SuggestionsTextInput) return parent
        parent = (parent as View).parent
    }

    return null
}
