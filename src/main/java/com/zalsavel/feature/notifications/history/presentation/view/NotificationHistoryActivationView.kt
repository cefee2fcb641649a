/*
 * Full-size Epoxy view with a button that turns notifications on; each click is forwarded to the
 * clickListener callback prop.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.notifications.databinding.ViewNotificationHistoryActivationBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class NotificationHistoryActivationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    /**
     * It is inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = ViewNotificationHistoryActivationBinding::class.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    init {
        binding.apply {
            // The lambda reads clickListener at click time, so a later assignment by the model is
            // used, and a null listener makes the click do nothing.
            buttonNotificationsTurnOn.setOnSingleClickListener { clickListener?.invoke() }
        }
    }
}
