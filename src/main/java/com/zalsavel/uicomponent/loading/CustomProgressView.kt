/*
 * Draws a horizontal progress bar from a full-size background view with a horizontal LinearLayout
 * on top of it. The LinearLayout holds a filled view weighted by progress and an empty view
 * weighted by max minus progress, so the filled share of the width is progress divided by max.
 * Drawables come from optional styled attributes at construction or from setDrawables later.
 * setProgress and setMax update the weights and then refresh the content description with the
 * floored percentage.
 */
package com.zalsavel.uicomponent.loading

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import kotlin.math.floor

class CustomProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With progress 0 and max 1 the weights start at 0 and 1, so the bar starts empty.
     */
    private var progress = 0f
    private var max = 1f

    private lateinit var backgroundView: View
    private lateinit var progressView: View
    private lateinit var emptyProgressView: View

    init {
        val (backDrawable, progressDrawable) = attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CustomProgressView)
            // getResourceId returns the -1 default when the attribute is unset, and then no
            // drawable is loaded.
            val backDrawable = ta.getResourceId(R.styleable.CustomProgressView_backgroundDrawable, -1)
                .let { resId -> if (resId != -1) getDrawable(resId) else null }

            val progressDrawable = ta.getResourceId(R.styleable.CustomProgressView_progressDrawable, -1)
                .let { resId -> if (resId != -1) getDrawable(resId) else null }
            ta.recycle()
            backDrawable to progressDrawable
        } ?: (null to null)

        // When attrs is null, both drawables are null and the views keep no background.
        createViews(context, backDrawable, progressDrawable)
    }

    private fun updateContentDescription() {
        val progress = runCatching {
            // For example, progress 3 and max 4 give floor(75.0) = 75, so the description ends in
            // "_75".
            floor(progress / max * 100).toInt()
        }.getOrDefault(0)

        contentDescription = getString(R.string.content_desc_view_custom_progress) + "_$progress"
    }

    private fun createViews(
        context: Context,
        backgroundDrawable: Drawable?,
        progressDrawable: Drawable?
    ) {
        backgroundView = View(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            backgroundDrawable?.let {
                background = it
            }
            // View has no addView, so this call adds the view to the outer FrameLayout; being
            // added first, it sits beneath the progress container.
            addView(this)
        }

        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            // The label is needed because a bare addView here would resolve to the LinearLayout
            // itself.
            this@CustomProgressView.addView(this)
        }.also { progressContainer ->
            progressView = View(context).apply {
                // A zero width lets the weight alone decide the width, sharing the row with the
                // empty view's weight.
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, progress)

                progressDrawable?.let {
                    background = it
                }

                progressContainer.addView(this)
            }

            emptyProgressView = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, max - progress)

                progressContainer.addView(this)
            }
        }
    }

    /**
     * Views whose params are not LinearLayout params are left unchanged; reassigning the params
     * makes the new weight take effect in layout.
     */
    private fun applyWeight(view: View, weight: Float) {
        (view.layoutParams as? LinearLayout.LayoutParams)
            ?.also { lp ->
                lp.weight = weight
                view.layoutParams = lp
            }
    }

    fun setDrawables(backgroundBg: Drawable? = null, progressBg: Drawable? = null) {
        // A null argument keeps the current background, so one drawable can be replaced without
        // touching the other.
        backgroundView.background = backgroundBg ?: backgroundView.background
        progressView.background = progressBg ?: progressView.background
    }

    fun setMax(max: Float) {
        this.max = max
        // Only the empty view changes here, because the filled weight does not depend on max.
        applyWeight(emptyProgressView, max - progress)

        updateContentDescription()
    }

    fun setProgress(current: Float) {
        this.progress = current
        applyWeight(progressView, progress)
        applyWeight(emptyProgressView, max - progress)

        updateContentDescription()
    }
}
