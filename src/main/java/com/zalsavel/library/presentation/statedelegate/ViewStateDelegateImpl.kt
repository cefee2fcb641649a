/*
 * Builds the four-state table that StateDelegate switches between, giving each ViewState its own
 * group of views. commonViews are added to CONTENT, STUB and ERROR but not LOADING, and
 * skeletonViews are added only to LOADING. LOADING alone gets AnimatedSkeletonStrategy, so
 * skeleton animation runs only while that state is active. The secondary constructor wraps each
 * nullable view into a list of zero or one element. The state property exposes the base class's
 * nullable currentState as non-null, so reading it before any show call throws.
 */
package com.zalsavel.library.presentation.statedelegate

import android.view.View
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation

/**
 * Example: commonViews = [toolbar] places the toolbar in the CONTENT, STUB and ERROR groups but in
 * no LOADING group.
 */
class ViewStateDelegateImpl(
    contentViews: List<View> = emptyList(),
    loadingViews: List<View> = emptyList(),
    stubViews: List<View> = emptyList(),
    errorViews: List<View> = emptyList(),
    skeletonViews: List<View> = emptyList(),
    commonViews: List<View> = emptyList(),
) : StateDelegate<ViewState>(
    arrayOf(
        State(
            name = ViewState.CONTENT,
            viewsGroup = contentViews + commonViews
        ),
        State(
            name = ViewState.LOADING,
            viewsGroup = loadingViews + skeletonViews,
            strategy = AnimatedSkeletonStrategy(skeletonViews)
        ),
        State(
            name = ViewState.STUB,
            viewsGroup = stubViews + commonViews
        ),
        State(
            name = ViewState.ERROR,
            viewsGroup = errorViews + commonViews
        )
    )
), ViewStateDelegate {

    /**
     * Example: contentView = list and errorView = err give contentViews [list] and errorViews
     * [err], with empty lists for every other state.
     */
    constructor(
        contentView: View? = null,
        loadingView: View? = null,
        stubView: View? = null,
        errorView: View? = null,
        commonView: View? = null,
        skeletonViews: List<View> = emptyList()
    ) : this(
        contentViews = contentView.asList(),
        loadingViews = loadingView.asList(),
        stubViews = stubView.asList(),
        errorViews = errorView.asList(),
        skeletonViews = skeletonViews,
        commonViews = commonView.asList()
    )

    /**
     * checkNotNull throws IllegalStateException with this message while no state has been set;
     * code that may run before the first show call should read currentState instead.
     */
    override var state: ViewState
        get() = checkNotNull(currentState) {
            "Use currentState to get nullable state value."
        }
        set(value) {
            currentState = value
        }

    class AnimatedSkeletonStrategy(
        private val skeletonViews: List<View>,
    ) : ShowOnEnterGoneOnExitStrategy<ViewState>() {

        override fun onStateEnter(state: State<ViewState>, prevState: State<ViewState>?) {
            // super runs first, so the animation starts after the base strategy has handled entry.
            super.onStateEnter(state, prevState)
            skeletonViews.forEach { it.startSkeletonAnimation() }
        }

        override fun onStateExit(state: State<ViewState>, nextState: State<ViewState>?) {
            // Animations are cleared before super runs, mirroring the order in onStateEnter.
            skeletonViews.forEach { it.clearAnimation() }
            super.onStateExit(state, nextState)
        }
    }

    companion object {
        /**
         * null gives an empty list and a view gives a one-element list, so an absent view adds
         * nothing to its state's group.
         */
        private fun View?.asList(): List<View> = if (this != null) listOf(this) else emptyList()
    }
}
