package com.zalsavel.legacy.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalsavel.legacy.R
import com.zalsavel.legacy.util.view.getDrawable

/**
 * Custom progress view with background.
 * Changing progress value reflected by changing layout weight attribute.
 * Drawables can be specified with [backgroundDrawable] and [progressDrawable] xml attributes.
 */
class CustomProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Weight of progress layout for adjusting progress(from 0 to [max]).
     */
    private var progress: Float = 0F

    /**
     * Background of progress bar, spanning the whole view.
     */
    private lateinit var backgroundView: View

    /**
     * Filled part of progress bar. Change of progress weight is reflected as change in weight of this layout.
     */
    private lateinit var progressView: View

    /**
     * Empty part of progress bar. Its weight is the remainder of [max] after [progress].
     */
    private lateinit var emptyProgressView: View

    /**
     * Maximum value for progress.
     */
    private var max: Float = 1F

    init {
        var backgroundDrawable: Drawable? = null
        var progressDrawable: Drawable? = null
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomProgressView
            )
            // getResourceId returns -1 when the attribute is absent, so no drawable is loaded and
            // that view keeps no background.
            val bgDrawableRes = typedArray.getResourceId(R.styleable.CustomProgressView_backgroundDrawable, -1)
            backgroundDrawable = bgDrawableRes.takeIf { it != -1 }?.let { getDrawable(drawableRes = it) }

            val progressDrawableRes = typedArray.getResourceId(R.styleable.CustomProgressView_progressDrawable, -1)
            progressDrawableRes.takeIf { it != -1 }?.let { progressDrawable = getDrawable(drawableRes = it) }
            // The typed array must be recycled once both attributes are read.
            typedArray.recycle()
        }
        // Here progress is 0 and max is 1, so the initial weights are 0 and 1 and the bar shows as
        // empty.
        buildLayout(context, backgroundDrawable, progressDrawable)
    }

    /**
     * Method that creates all layouts necessary for this view.
     *
     * - Background view
     * - Container view
     *   - Progress view
     *   - Empty progress view
     */
    private fun buildLayout(context: Context, backgroundDrawable: Drawable?, progressDrawable: Drawable?) {
        backgroundView = View(context)
        backgroundView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        backgroundDrawable?.let { backgroundView.background = it }
        addView(backgroundView)

        // The container is added after the background, so FrameLayout draws the bar above it.
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(container)

        progressView = View(context)
        // With width 0, the LinearLayout splits its width by weight. For example, with max 1 and
        // progress 0.25 the weights are 0.25 and 0.75, so a quarter is filled.
        progressView.layoutParams =
            LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT,
                progress
            )
        progressDrawable?.let { progressView.background = it }
        container.addView(progressView)

        emptyProgressView = View(context)
        emptyProgressView.layoutParams =
            LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT,
                max - progress
            )
        container.addView(emptyProgressView)
    }

    private fun applyWeight(view: View, weightProgress: Float) {
        // This does nothing unless the view has LinearLayout.LayoutParams. Reassigning the params
        // is what makes the new weight apply on the next layout.
        with(view.layoutParams as? LinearLayout.LayoutParams) {
            this?.let {
                this.weight = weightProgress
                view.layoutParams = this
            }
        }
    }

    /**
     * Method for changing current drawable for progress or background view.
     */
    @SuppressWarnings("WeakerAccess")
    fun setDrawables(backgroundBg: Drawable? = null, progressBg: Drawable? = null) {
        // A null argument keeps the current background, so this cannot remove a drawable.
        backgroundView.background = backgroundBg ?: backgroundView.background
        progressView.background = progressBg ?: progressView.background
    }

    /**
     * Method that sets maximum value of progress bar.
     * It changes weight of the empty view when maximum value is changed.
     */
    @SuppressWarnings("WeakerAccess")
    fun setMax(maxValue: Float) {
        max = maxValue
        // Only the empty part changes here. Neither value is clamped to 0..max, and the weights
        // are set as given.
        applyWeight(emptyProgressView, weightProgress = max - progress)
    }

    /**
     * Weight value that refers progress of progress bar.
     * Progress should be between 0 and [max] parameter.
     */
    @SuppressWarnings("WeakerAccess")
    fun setProgress(progressWeight: Float) {
        // For example, setMax(4) and setProgress(1) give weights 1 and 3, which fills a quarter of
        // the bar. The end weights are the same in either call order.
        this.progress = progressWeight
        applyWeight(progressView, weightProgress = progress)
        applyWeight(emptyProgressView, weightProgress = max - progress)
    }
}
