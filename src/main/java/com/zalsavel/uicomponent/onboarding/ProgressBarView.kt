/*
 * Lays out a horizontal row of segments from a ContainerProgressViewState and rebuilds all
 * children for each new state. Segments before the current position are full, the current one
 * animates and forwards its end to endAnimationCallback, and later ones are empty.
 */
package com.zalsavel.uicomponent.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * @param endAnimationCallback - function, which called on progress animation end
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var activeProgress: AutoProgressView

    @set:CallbackProp
    var endAnimationCallback: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setPadding(dpToPx(24), paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Throws if no state has yet placed an animating segment, which happens when progress never
     * fell in 1..viewsAmount.
     */
    fun pauseResumeProgress() = activeProgress.pauseResumeAnimation()

    @ModelProp
    fun setState(state: ContainerProgressViewState) {
        // Removing the old children detaches them, which cancels any running animation loop.
        removeAllViews()

        // Positions are counted from 1
        for (curPosition in 1..state.viewsAmount) {
            addView(
                when {
                    curPosition < state.progress -> ProgressView(context, true)
                    // For example, viewsAmount 3 with progress 2 gives full, animating, empty. The
                    // property is read only when the animation ends, so a callback set later still
                    // applies.
                    curPosition == state.progress -> AutoProgressView(context) { endAnimationCallback?.invoke() }
                        .also { activeProgress = it }
                    else -> ProgressView(context)
                }
            )
        }
    }
}
