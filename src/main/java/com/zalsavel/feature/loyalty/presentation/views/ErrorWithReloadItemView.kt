/*
 * Shows an error title and description in a full-width Epoxy row, where the whole item acts as the
 * reload target. Model props set the texts, colours, background and minimum height on the inflated
 * binding. The refresh listener is attached to the root view, which the init block makes focusable
 * and clickable with a selectable foreground. When Epoxy recycles the view, clear drops the
 * listener so it does not keep a stale callback.
 */
package com.zalsavel.feature.loyalty.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyErrorWithReloadBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ErrorWithReloadItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemLoyaltyErrorWithReloadBinding::class.inflate(LayoutInflater.from(getContext()), this, true)
    
    @ModelProp
    @JvmOverloads
    fun backgroundColorAttr(@AttrRes colorAttr: Int? = null) {
        // A null attr, which is the default, falls back to a transparent background.
        setBackgroundColor(colorAttr?.let { requireColorFromAttr(it) } ?: Color.TRANSPARENT)
    }
    
    @ModelProp
    @JvmOverloads
    fun setMinHeightDp(minHeightDp: Int = 0) {
        // Sets the minimum height on the inner container, not the root. For example, 48 gives
        // dpToPx(48) pixels, and the default 0 sets dpToPx(0).
        binding.container.minHeight = dpToPx(minHeightDp)
    }
    
    @ModelProp
    fun setTitle(title: String?) {
        binding.textTitle.text = title
    }
    
    @ModelProp
    fun setDescription(description: String?) {
        binding.textDescription.text = description
    }
    
    @ModelProp
    @JvmOverloads
    fun setTitleTextColorAttr(@AttrRes colorAttr: Int = R.attr.color_text_primary) {
        // When the model sets no colour, the title uses the color_text_primary attribute.
        binding.textTitle.setTextColor(requireColorFromAttr(colorAttr))
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionTextColorAttr(@AttrRes colorAttr: Int = R.attr.color_text_primary) {
        binding.textDescription.setTextColor(requireColorFromAttr(colorAttr))
    }
    
    var onRefreshClick: KeyedClickListener? = null
        @ModelProp
        set(value) {
            // The field is stored before the listener is registered on the root view, so it always
            // matches what was last registered, including null.
            field = value
            setOnSingleClickListener(value)
        }
    
    init {
        // Set view focusable and clickable
        isFocusable = true
        isClickable = true

        // Set the default foreground for the view
        setSelectableItemForeground()
    }
    
    @OnViewRecycled
    fun clear() {
        // This goes through the setter, so the root's click listener is reset along with the
        // field.
        onRefreshClick = null
    }
}
