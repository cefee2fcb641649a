/*
 * Draws one option row as an Epoxy model view that matches the parent's width and wraps its
 * height. The constructor inflates the row layout into itself, sets a minimum height and a
 * selectable background, and sends single clicks to the clickListener property. The generated
 * model fills the title and icon through setOption and shows or hides the selected indicator
 * through setOptionSelected.
 */
package com.zalsavel.uicomponent.dialog.selectoptionbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.databinding.ViewSelectOptionBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SelectOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewSelectOptionBinding

    /**
     * The listener is read at click time, so a new listener set on rebind takes effect without
     * registering the click handler again.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        binding = inflate(ViewSelectOptionBinding::class, LayoutInflater.from(context), this, true)

        minHeight = dpToPx(56)
        setSelectableItemBackground()

        setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    @ModelProp
    fun setOption(option: FieldOptionUiEntity): Unit? {
        binding.title.setText(option.title)
        // The icon view is hidden when the option has no icon. Otherwise it loads the icon from a
        // resource id or from a URL.
        binding.icon.isVisible = option.icon != null
        return option.icon?.let {
            when (it) {
                is FieldOptionUiEntity.Icon.Resource -> binding.icon.setImageResource(it.value)
                is FieldOptionUiEntity.Icon.Url -> binding.icon.loadImage(it.value)
            }
        }
    }

    @ModelProp
    fun setOptionSelected(selected: Boolean) {
        binding.iconSelected.isVisible = selected
    }
}
