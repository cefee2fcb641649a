/*
 * Epoxy model view for a full-size slide that shows an update's title and description with "Not
 * now" and details buttons. The @ModelProp setter and the two @CallbackProp properties are filled
 * by the Epoxy model built for this view, and clicks are forwarded to whichever callbacks are set
 * at that moment.
 */
package com.zalsavel.feature.appupdate.soft.presentation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.appupdate.R
import com.zalsavel.feature.appupdate.common.presentation.entity.UpdateInfoUiEntity
import com.zalsavel.feature.appupdate.databinding.ViewAppUpdateSlideBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class AppUpdateSlideView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ProportionalConstraintLayout(context, attrs) {

    // The click handlers read these properties when a click happens rather than capturing them in
    // init. A callback that Epoxy sets or clears later therefore works without re-registering
    // listeners, and while it is null the click does nothing.
    var detailsClickListener: (() -> Unit)? = null
        @CallbackProp set
    var notNowClickListener: (() -> Unit)? = null
        @CallbackProp set

    private val binding = inflate<ViewAppUpdateSlideBinding>(true)

    init {
        val padding = dpToPx(16)
        binding.root.setPadding(padding, dpToPx(32), padding, padding)

        binding.buttonNotNow.setOnSingleClickListener { notNowClickListener?.invoke() }
        binding.buttonDetails.setOnSingleClickListener { detailsClickListener?.invoke() }

        setBackgroundResource(R.drawable.slider_app_update_light_bg)
        // Drawable alpha is on a 0–255 scale, so the slide background is drawn partly transparent.
        // It must run after setBackgroundResource, because it changes the drawable that call just
        // assigned.
        background.alpha = 178
    }

    @ModelProp
    fun setUpdateInfo(info: UpdateInfoUiEntity) {
        binding.textTitle.setNonNullOrHide(info.title)
        binding.textDescription.setNonNullOrHide(info.description)
    }

}
