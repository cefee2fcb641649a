/*
 * Reports to a listener whether the app bar is collapsed, driven by the show and hide decisions
 * CollapsedBehavior makes. toolbarState keeps the last reported state, so repeated show or hide
 * calls notify only on a change. The state is saved in a SavedState parcel and sent to the
 * listener again on restore.
 */
package com.zalsavel.library.presentation.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class AppbarListenerBehavior(listener: Listener) : CollapsedBehavior() {
    /**
     * Nullable so resetListener can detach it; every later callback is then skipped while
     * toolbarState still updates.
     */
    private var listener: Listener? = listener
    /**
     * Starts EXPANDED, so a first show() notifies nothing while a first hide() reports collapsed =
     * true.
     */
    private var toolbarState: ToolbarState = ToolbarState.EXPANDED

    fun resetListener() {
        listener = null
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: View, state: Parcelable) {
        if (state is SavedState) {
            toolbarState = state.toolbarState
            // Notifies even when the restored state equals the current one, so the listener
            // matches the restored view.
            listener?.onAppbarChanged(state.toolbarState == ToolbarState.COLLAPSED)
            // Only this behavior's own SavedState is unwrapped; any other state goes to super
            // unchanged in the else branch.
            super.onRestoreInstanceState(parent, child, state.superState)
        } else {
            super.onRestoreInstanceState(parent, child, state)
        }
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: View): Parcelable? {
        return SavedState(
            superState = super.onSaveInstanceState(parent, child),
            toolbarState = this.toolbarState
        )
    }

    override fun show(animatedView: View) {
        if (toolbarState != ToolbarState.EXPANDED) {
            toolbarState = ToolbarState.EXPANDED
            listener?.onAppbarChanged(false)
        }
    }

    override fun hide(animatedView: View) {
        if (toolbarState != ToolbarState.COLLAPSED) {
            toolbarState = ToolbarState.COLLAPSED
            listener?.onAppbarChanged(true)
        }
    }

    private enum class ToolbarState(val id: Int) {
        COLLAPSED(1),
        EXPANDED(2);

        companion object {
            /**
             * Ids must match those written in writeToParcel; any other value, such as 3, throws
             * IllegalStateException.
             */
            fun of(id: Int): ToolbarState {
                return when (id) {
                    COLLAPSED.id -> COLLAPSED
                    EXPANDED.id -> EXPANDED
                    else -> error("unknown toolbar state")
                }
            }
        }
    }

    interface Listener {
        fun onAppbarChanged(collapsed: Boolean)
    }

    private class SavedState : View.BaseSavedState {
        val toolbarState: ToolbarState

        constructor(source: Parcel) : super(source) {
            toolbarState = ToolbarState.of(source.readInt())
        }

        constructor(superState: Parcelable?, toolbarState: ToolbarState) : super(superState) {
            this.toolbarState = toolbarState
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the base fields, matching the read order in the Parcel constructor.
            out.writeInt(toolbarState.id)
        }

        /**
         * Named CREATOR so Parcelable finds the static creator field it needs.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)

            override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
        }
    }
}
