/*
 * Placeholder row that fills the list's full width and height. It has no props, so its content is
 * fixed once it is built.
 */
package com.zalsavel.feature.travelprivileges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.travelprivileges.databinding.ItemTravelPrivilegesEmptyBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class TravelPrivilegesEmptyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout. The
        // binding is not kept because nothing updates it later.
        inflate(ItemTravelPrivilegesEmptyBinding::class, LayoutInflater.from(context), this, true)
    }
}
