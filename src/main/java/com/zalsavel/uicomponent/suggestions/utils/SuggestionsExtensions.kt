/*
 * Applies vertical window insets to a view and leaves out the bottom inset while the IME shows
 * suggestions for the focused SuggestionsTextInput. The hosting Activity, when it is an
 * ImeSuggestionsProvider, gets its isImeSuggestionsVisible flag written by the insets listener,
 * and each emission of its visibility stream triggers a new insets pass. The other helpers wrap
 * Insetter with fixed sets of dimensions and restore a view's initial padding and margins.
 */
package com.zalsavel.uicomponent.suggestions.utils

import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zalsavel.base.presentation.suggestions.ImeSuggestionsProvider
import com.zalsavel.library.presentation.insets.applyWindowInsets
import com.zalsavel.library.presentation.insets.isImeVisible
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable

import dev.chrisbanes.insetter.InsetDimension
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState

import java.util.EnumSet

import timber.log.Timber

/**
 * Shared helper that applies only the given inset dimensions, relative to initialState.
 */
private fun View.applyInsets(
    insets: WindowInsetsCompat,
    initialState: ViewState,
    insetDimensions: EnumSet<InsetDimension>
) = Insetter.applyInsetsToView(
    this,
    insets,
    initialState,
    insetDimensions,
    null,
    null,
    null
)

/**
 * Applies vertical window insets to this view, taking IME suggestions into account.
 * While the IME is visible and the focused [com.zalsavel.uicomponent.input.SuggestionsTextInput]
 * has suggestions, only the top inset is applied; otherwise both top and bottom insets are applied.
 *
 * Changes of the IME suggestions visibility re-apply the window insets until [lifecycleOwner]
 * reaches [Lifecycle.Event.ON_STOP].
 */
fun View.addVerticalInsetsWithImeSuggestions(lifecycleOwner: LifecycleOwner) {
    val provider = getImeSuggestionsProvider()
    // This is null when the hosting Activity is not an ImeSuggestionsProvider; then no re-apply
    // subscription is made, and only the listener below is installed.
    val visibilityChanges = provider?.imeSuggestionsVisibilityChanges
    val applyInsetsWhenSuggestionsVisibilityChange = {
        applyWindowInsets()
    }

    if (visibilityChanges != null) {
        // Each emission requests a new insets dispatch, which runs the listener below again;
        // errors are logged, and the subscription is disposed at ON_STOP.
        visibilityChanges.subscribe(
            { applyInsetsWhenSuggestionsVisibilityChange() },
            { Timber.e(it) }
        ).autoDisposeWith(lifecycleOwner.lifecycleDisposable(Lifecycle.Event.ON_STOP))
    }

    Insetter.setOnApplyInsetsListener(
        this,
        object : OnApplyInsetsListener {
            override fun onApplyInsets(
                view: View,
                insets: WindowInsetsCompat,
                initialState: ViewState
            ) {
                val imeSuggestionsProvider = getImeSuggestionsProvider()
                val isImeVisible = view.isImeVisible
                // This is true only when the IME is showing and a focused SuggestionsTextInput
                // reports suggestions; a missing Activity or input counts as false.
                val isImeWithSuggestions =
                    isImeVisible && context.getActivity()?.getFocusedSuggestionsTextInputOrNull()?.hasSuggestions() == true

                // The decision is stored on every pass, including false once suggestions are gone.
                imeSuggestionsProvider?.isImeSuggestionsVisible = isImeWithSuggestions

                if (isImeWithSuggestions) {
                    // Reset to the initial state first, then apply only the top inset.
                    view.resetInsets(initialState)
                    applyTopInsets(view, insets, initialState)
                } else {
                    applyTopAndBottomInsets(view, insets, initialState)
                }
            }
        }
    )
}

/**
 * Applies only the bottom window inset to this view, relative to [initialState].
 */
fun View.applyBottomSystemWindowInsets(
    insets: WindowInsetsCompat,
    initialState: ViewState
) = applyInsets(insets, initialState, EnumSet.of(InsetDimension.BOTTOM))

private fun applyTopInsets(
    view: View,
    insets: WindowInsetsCompat,
    initialState: ViewState
) = view.applyInsets(insets, initialState, EnumSet.of(InsetDimension.TOP))

private fun applyTopAndBottomInsets(
    view: View,
    insets: WindowInsetsCompat,
    initialState: ViewState
) = view.applyInsets(insets, initialState, EnumSet.of(InsetDimension.TOP, InsetDimension.BOTTOM))

/**
 * This is null when the context has no Activity or the Activity does not implement
 * ImeSuggestionsProvider.
 */
fun View.getImeSuggestionsProvider(): ImeSuggestionsProvider? =
    context.getActivity() as? ImeSuggestionsProvider

/**
 * Restores padding and margins from initialState; the cast requires MarginLayoutParams and throws
 * ClassCastException otherwise.
 */
fun View.resetInsets(initialState: ViewState) {
    setPadding(
        initialState.paddings.left,
        initialState.paddings.top,
        initialState.paddings.right,
        initialState.paddings.bottom
    )
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        leftMargin = initialState.margins.left
        rightMargin = initialState.margins.right
        topMargin = initialState.margins.top
        bottomMargin = initialState.margins.bottom
        // Reassigning layoutParams makes the view pick up the changed margins.
        layoutParams = this
    }
}
