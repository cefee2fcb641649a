/*
 * A full-screen Epoxy model view that only inflates its stub layout into itself and has no state
 * or behaviour of its own.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.notifications.databinding.ViewNotificationHistoryStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class NotificationHistoryStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
) {
    init {
        inflate<ViewNotificationHistoryStubBinding>()
    }
}
