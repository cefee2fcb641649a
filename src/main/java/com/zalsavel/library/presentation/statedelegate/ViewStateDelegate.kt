/*
 * Maps an LcenState onto one of four ViewState values: apply routes each state kind to a show
 * method, and every show method only assigns state. Implementers supply the state property. The
 * companion invoke operators let callers write ViewStateDelegate(...), and both build a
 * ViewStateDelegateImpl: one from view lists, one from single nullable views.
 */
package com.zalsavel.library.presentation.statedelegate

import android.view.View
import com.zalsavel.domain.entity.lcen.LcenState

/**
 * Use the companion's [invoke] operators to create a [ViewStateDelegate].
 */
interface ViewStateDelegate {

    var state: ViewState

    /**
     * Content, Error, None and Loading become CONTENT, ERROR, STUB and LOADING, so None shows the
     * stub rather than an empty screen.
     */
    fun apply(lcenState: LcenState<*>) {
        when (lcenState) {
            is LcenState.Content -> showContent()
            is LcenState.Error -> showError()
            is LcenState.None -> showStub()
            is LcenState.Loading -> showLoading()
        }
    }

    fun showLoading() {
        state = ViewState.LOADING
    }

    fun showContent() {
        state = ViewState.CONTENT
    }

    fun showError() {
        state = ViewState.ERROR
    }

    fun showStub() {
        state = ViewState.STUB
    }

    companion object {

        operator fun invoke(
            contentViews: List<View> = emptyList(),
            loadingViews: List<View> = emptyList(),
            stubViews: List<View> = emptyList(),
            errorViews: List<View> = emptyList(),
            skeletonViews: List<View> = emptyList(),
            commonViews: List<View> = emptyList()
        ): ViewStateDelegate = ViewStateDelegateImpl(
            contentViews,
            loadingViews,
            stubViews,
            errorViews,
            skeletonViews,
            commonViews
        )

        /**
         * Named arguments pick between the two overloads; a call that passes nothing, or only
         * skeletonViews, fits both and is ambiguous.
         */
        operator fun invoke(
            contentView: View? = null,
            loadingView: View? = null,
            stubView: View? = null,
            errorView: View? = null,
            commonView: View? = null,
            skeletonViews: List<View> = emptyList()
        ): ViewStateDelegate = ViewStateDelegateImpl(
            contentView,
            loadingView,
            stubView,
            errorView,
            commonView,
            skeletonViews
        )
    }
}
