/*
 * A full-screen vertical layout shown while notification history loads. It inflates its skeleton
 * layout, sets a themed background and elevation, and then starts the loading animation on each
 * direct child that implements ISkeletonView.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.children
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.notifications.R
import com.zalsavel.feature.notifications.databinding.ViewNotificationHistorySkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireResourceIdFromAttr
import com.zalsavel.uicomponent.loading.ISkeletonView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class NotificationHistorySkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
        context,
        attrs,
        defStyleAttr,
    ) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        elevation = resources.getDimensionPixelSize(R.dimen.common_view_elevation).toFloat()
        inflate<ViewNotificationHistorySkeletonBinding>()
        setBackgroundResource(requireResourceIdFromAttr(R.attr.color_bg_info))
        // This runs after inflation so the inflated children exist. Only direct children are
        // checked, so skeletons nested deeper are not started here.
        children.forEach {
            if (it is ISkeletonView) {
                it.startLoading()
            }
        }
    }
}
