/*
 * Epoxy row view that shows a service info item's title above its description, matching parent
 * width and wrapping its height.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.transfercardtocard.databinding.ViewServiceInfoItemBinding
import com.zalsavel.feature.transfercardtocard.presentation.entity.ServiceInfoItemUiEntity
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ServiceInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the row layout and attaches it to this LinearLayout, so the two text views become
     * its children.
     */
    private val binding = ViewServiceInfoItemBinding::class
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // Vertical orientation stacks the title above the description.
        orientation = VERTICAL
    }

    /**
     * Epoxy calls this on each bind, and both texts are overwritten every time, so a recycled row
     * does not keep old text.
     */
    @ModelProp
    fun setServiceInfoItem(item: ServiceInfoItemUiEntity) {
        binding.textServiceInfoItemTitle.text = item.title
        binding.textServiceInfoItemDescription.text = item.description
    }
}
