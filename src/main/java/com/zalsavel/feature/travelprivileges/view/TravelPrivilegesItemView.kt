/*
 * Shows one travel privilege as a tappable row with a title, a description and a remote icon.
 * Binding travelPrivileges fills the texts and starts the icon load. It also sets a click listener
 * on the whole view that passes the bound entity to onClick.
 */
package com.zalsavel.feature.travelprivileges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.feature.travelprivileges.R
import com.zalsavel.feature.travelprivileges.databinding.ItemTravelPrivilegesBinding
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TravelPrivilegesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ItemTravelPrivilegesBinding =
        inflate(ItemTravelPrivilegesBinding::class, LayoutInflater.from(context), this, true)
    /**
     * Marked as a callback prop, so it may be left null. In that case a tap does nothing.
     */
    var onClick: ((TravelPrivilegesUiEntity) -> Unit)? = null
        @CallbackProp set

    @ModelProp
    fun travelPrivileges(travelPrivileges: TravelPrivilegesUiEntity) {
        binding.textTravelPrivilegesTitle.text = travelPrivileges.title
        binding.textTravelPrivilegesDescription.text = travelPrivileges.description
        // The Glide request is tied to the image view. The placeholder shows while the icon loads
        // and stays if there is no icon to load. CenterCrop fills the icon bounds, cropping any
        // overflow.
        Glide.with(binding.imageTravelPrivilegesIcon)
            .load(travelPrivileges.iconUrl)
            .transform(CenterCrop())
            .placeholder(R.drawable.ic_bank_placeholder)
            .into(binding.imageTravelPrivilegesIcon)
        // The listener is set again on every bind, so it captures the entity currently shown.
        // onClick is read at tap time, so a callback set after this bind still fires.
        setOnSingleClickListener { onClick?.invoke(travelPrivileges) }
    }
}
