/*
 * Loading indicator row that spans the list width and is as tall as its content. It has no props,
 * so every instance looks the same.
 */
package com.zalsavel.feature.travelprivileges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.travelprivileges.databinding.ItemTravelPrivilegesLoadingBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TravelPrivilegesLoadingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // The binding is not kept, since nothing in the layout changes after inflation.
        inflate(ItemTravelPrivilegesLoadingBinding::class, LayoutInflater.from(context), this, true)
    }
}
