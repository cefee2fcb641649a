/*
 * A fixed-height Epoxy row that draws a rounded card background and places a single SkeletonView
 * placeholder inside it. onMeasure sizes the placeholder and the row, and onLayout places the
 * placeholder 32dp from the left and centres it vertically. The ISkeletonView methods start and
 * clear its animation, and stopLoading also runs when Epoxy recycles the view.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.feature.notifications.R
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorStateListFromAttr
import com.zalsavel.uicomponent.loading.ISkeletonView
import com.zalsavel.uicomponent.loading.SkeletonView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NotificationSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(
        context,
        attrs,
        defStyleAttr,
    ),
    ISkeletonView {
    private val skeletonView: SkeletonView

    init {
        val margin = dpToPx(16)
        val drawable = MaterialShapeDrawable()
        drawable.setCornerSize(dpToPx(12 as Number).toFloat())
        drawable.setFillColor(getColorStateListFromAttr(R.attr.color_bg_primary))

        // The inset is horizontal only, so the card fills the full row height and leaves 16dp free
        // on both sides.
        background =
            InsetDrawable(
                drawable,
                margin,
                0,
                margin,
                0,
            )
        skeletonView =
            SkeletonView(context).apply {
                setImageResource(R.drawable.ic_notification_skeleton)
            }
        addView(skeletonView)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // With the 75dp row and the 32dp placeholder, the top offset is half the remaining pixel
        // height, rounded down by integer division.
        val t = (measuredHeight - skeletonView.measuredHeight) / 2
        val l = dpToPx(32)
        skeletonView.layout(
            l,
            t,
            l + skeletonView.measuredWidth,
            t + skeletonView.measuredHeight,
        )
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY) {
            // ничего не делаем, ширина и так известна.
        } else {
            // Without an exact width, the full screen width becomes the row width.
            widthSize = resources.displayMetrics.widthPixels
        }

        // The placeholder is 180dp wide unless the width minus 32dp on each side is smaller. For
        // example, a 200dp row gives 136dp and a 400dp row gives 180dp.
        val desiredWidth = minOf(dpToPx(180 as Number), widthSize - dpToPx(32 as Number) - dpToPx(32 as Number))
        val desiredHeight = dpToPx(32)

        skeletonView.measure(
            MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY),
        )

        // The height is always 75dp, whatever the height spec says.
        setMeasuredDimension(
            widthSize,
            dpToPx(75),
        )
    }

    override fun startLoading() {
        skeletonView.startSkeletonAnimation()
    }

    @OnViewRecycled
    override fun stopLoading() {
        skeletonView.clearAnimation()
    }
}
