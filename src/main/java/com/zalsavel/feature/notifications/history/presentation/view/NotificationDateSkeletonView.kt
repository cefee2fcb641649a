/*
 * Draws a centered skeleton placeholder for a notification date row at a fixed height of 10dp.
 * onMeasure makes the child at most 180dp wide, with 32dp kept clear on each side, and onLayout
 * places it horizontally centered at the top.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.zalsavel.feature.notifications.R
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.uicomponent.loading.SkeletonView
import kotlin.math.min

/**
 * View для отображения скелетона даты уведомлений
 */
internal class NotificationDateSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val skeletonView = SkeletonView(context).apply {
        setImageResource(R.drawable.ic_notification_date_skeleton)
        scaleType = ImageView.ScaleType.FIT_XY
        // The tint comes from the theme's color_gray_0 attribute, so the drawable follows the
        // current theme.
        imageTintList = requireColorStateListFromAttr(R.attr.color_gray_0)
    }

    init {
        addView(skeletonView)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Example: a 360px parent and a 180px child give left = (360 - 180) / 2 = 90.
        val leftSkeletonView = (measuredWidth - skeletonView.measuredWidth) / 2
        skeletonView.layout(
            leftSkeletonView,
            0,
            leftSkeletonView + skeletonView.measuredWidth,
            skeletonView.measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact width, the screen width in pixels is used instead of the parent's
        // limit.
        val widthSize = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> resources.displayMetrics.widthPixels
        }
        // At density 1 with a 360px width this gives min(180, 360 - 64) = 180; with a 200px width
        // it gives min(180, 136) = 136.
        val dateWidth = min(dpToPx(180), widthSize - dpToPx(32) - dpToPx(32))
        skeletonView.measure(
            MeasureSpec.makeMeasureSpec(dateWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(dpToPx(10), MeasureSpec.EXACTLY)
        )
        setMeasuredDimension(
            widthSize,
            dpToPx(10)
        )
    }
}
