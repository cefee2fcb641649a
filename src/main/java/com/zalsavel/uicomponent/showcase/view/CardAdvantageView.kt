/*
 * Renders one card advantage row for an Epoxy list: a title, an optional description, an icon
 * loaded from a URL and an optional extra icon. Background and title color are separate model
 * props, where 0 means "not set". The two title color setters share an Epoxy prop group, so a
 * model sets one of them. Clicks report the bound advantage to advantageClickListener.
 */
package com.zalsavel.uicomponent.showcase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemCardAdvantageBinding
import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardAdvantageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = inflate<ItemCardAdvantageBinding>(attachToRoot = true)

    /**
     * Captured right after inflation, so setBackgroundColorRes(0) can restore the layout's own
     * background after a color was applied.
     */
    private val defaultBackground = binding.root.background

    @CallbackProp
    var advantageClickListener: ((AdvantageUiEntity) -> Unit)? = null

    @ModelProp
    fun setAdvantage(advantageEntity: AdvantageUiEntity) {
        binding.title.text = advantageEntity.title
        // Resets the title color on every bind, so a color from an earlier bind doesn't stay on a
        // reused view unless a color prop applies one again.
        binding.title.setTextColor(requireColorFromAttr(R.attr.color_text_primary))
        binding.description.setNonNullOrHide(advantageEntity.description)
        loadImageDeprecated(advantageEntity.iconUrl)
            .placeholder(R.drawable.skeleton_transaction_details_icon)
            .fitCenter()
            .into(binding.imageAdvantageIcon)
        // Re-registered on each bind so a click reports the latest entity. The listener is read at
        // click time, and if it is null the click does nothing.
        setOnSingleClickListener {
            advantageClickListener?.invoke(advantageEntity)
        }

        binding.imageAdditionalIcon.visibility =
            if (advantageEntity.additionalIconRes != null) View.VISIBLE else View.GONE
        advantageEntity.additionalIconRes?.let {
            binding.imageAdditionalIcon.setImageDrawable(getDrawable(it))
        }
    }

    @ModelProp
    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        // 0 means no color was given, so the original background is restored.
        if (colorRes == 0) {
            binding.root.background = defaultBackground
            return
        }
        binding.root.setBackgroundResource(colorRes)
    }

    @ModelProp(group = "textColor")
    fun setTitleColorAttr(@AttrRes attrId: Int) {
        // 0 means no attribute. Otherwise the attribute is resolved to a color resource and passed
        // to setTitleColorRes.
        if (attrId != 0) {
            setTitleColorRes(requireColorResFromAttr(attrId))
        }
    }

    @ModelProp(group = "textColor")
    fun setTitleColorRes(@ColorRes colorRes: Int) {
        if (colorRes == 0) return
        binding.title.setTextColor(getColor(colorRes))
    }
}
