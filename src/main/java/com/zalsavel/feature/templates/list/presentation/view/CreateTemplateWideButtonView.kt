/*
 * Wide variant of the create-template button: at construction it fixes its root to the screen
 * width minus 32 dp, then relays taps on the root to onClick.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.templates.databinding.ViewCreateTemplateWideButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.system.screenSize
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class CreateTemplateWideButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewCreateTemplateWideButtonBinding::class, LayoutInflater.from(context), this, true).apply {
        // The cast throws if root's params are not FrameLayout.LayoutParams, so root must be
        // attached to this FrameLayout.
        val layoutParams = root.layoutParams as FrameLayout.LayoutParams
        // For example, a 1080 px screen where dpToPx(32) gives 96 yields a 984 px root; it is
        // computed once, so a later width change is not picked up.
        layoutParams.width = context.screenSize.widthPx - dpToPx(32)
        root.layoutParams = layoutParams

        root.setOnSingleClickListener { onClick?.invoke() }
    }

    @set:CallbackProp
    var onClick: (() -> Unit)? = null
}
