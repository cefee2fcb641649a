/*
 * Scales a FrameLayout's measured height by an expansion fraction. setExpanded either jumps
 * straight to 0 or 1 or runs a 300 ms ValueAnimator from the current fraction. Each step goes
 * through setExpansion, which stores the fraction, sets visibility, notifies and requests layout,
 * and onMeasure then applies it. The state settles only when the current animator ends.
 */
package com.zalsavel.uicomponent.layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd

/**
 * A container that shows its content at a fraction of its height, from 0 (collapsed) to 1
 * (expanded), animating between the two. Listeners hear every fraction and every state change.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { COLLAPSED, COLLAPSING, EXPANDING, EXPANDED }

    /**
     * Starts fully expanded, matching the initial state.
     */
    private var expansion = 1f
    private var state = State.EXPANDED
    private var animator: ValueAnimator? = null
    private var expansionListener: ((Float) -> Unit)? = null
    private var stateListener: ((State) -> Unit)? = null

    /** True when expanded or on its way there. */
    val isExpanded: Boolean
        get() = state == State.EXPANDED || state == State.EXPANDING

    fun setOnExpansionUpdateListener(listener: (expansion: Float) -> Unit) {
        expansionListener = listener
    }

    fun setOnStateUpdateListener(listener: (state: State) -> Unit) {
        stateListener = listener
    }

    fun setExpanded(state: Boolean, animate: Boolean = true) {
        val target = if (state) 1f else 0f
        // Skips only when already at the target with nothing running; otherwise it restarts from
        // the current fraction, so collapsing at 0.4 then expanding animates 0.4 to 1.
        if (target == expansion && animator == null) return
        val previous = animator
        // Cleared before cancel, because cancel runs the old animator's end callback, which then
        // sees another animator and does not report its stale end state.
        animator = null
        previous?.cancel()
        if (!animate) {
            setExpansion(target)
            updateState(if (state) State.EXPANDED else State.COLLAPSED)
            return
        }
        updateState(if (state) State.EXPANDING else State.COLLAPSING)
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = ANIMATION_DURATION_MS
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            doOnEnd {
                if (animator === it) {
                    animator = null
                    updateState(if (state) State.EXPANDED else State.COLLAPSED)
                }
            }
            start()
        }
    }

    private fun setExpansion(value: Float) {
        expansion = value
        // GONE only at exactly 0, so a collapsed layout takes no space.
        visibility = if (value == 0f) GONE else VISIBLE
        expansionListener?.invoke(value)
        requestLayout()
    }

    private fun updateState(newState: State) {
        state = newState
        stateListener?.invoke(newState)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children are measured at full size first, then the height is scaled: 200 px at 0.25
        // gives 50.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 300L
    }
}
