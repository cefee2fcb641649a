/*
 * Renders an Epoxy row for a connected product card: a title, an optional subtitle and title
 * postfix, an optional icon, and an unplug action that reports the card's id. setState is the
 * single entry point. It fills the texts, then sends the icon through bindIcon, which picks the
 * Symbol, Resource or Url branch and layers the shadow and shape images beneath it. Each branch
 * hides the view the other icon kinds draw into, because Epoxy recycles this view across rows with
 * different icon kinds.
 */
package com.zalsavel.feature.insurance.details.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.insurance.databinding.ViewPluggedCardBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PluggedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewPluggedCardBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * This is read when the unplug text is tapped, not when setState runs, so a callback set after
     * the state still takes effect.
     */
    @set:CallbackProp
    var unplugClickListener: ((String) -> Unit)? = null

    init {
        // The row keeps at least 68 dp of height, converted to pixels, even when the subtitle and
        // icon are hidden.
        minHeight = dpToPx(68)
    }

    private fun bindIcon(binding: ViewPluggedCardBinding, icon: ProductPickerItemViewState.Icon?) {
        binding.productPickerItemIconContainer.isVisible = icon != null
        // A null icon hides the whole container and skips every icon bind, so the hidden views
        // keep whatever the previous row drew.
        icon ?: return
        binding.bindIconKind(icon)
        binding.bindShadow(icon)
        binding.bindShapeIcon(icon)
    }

    private fun ViewPluggedCardBinding.bindIconKind(icon: ProductPickerItemViewState.Icon) {
        when (icon) {
            is ProductPickerItemViewState.Icon.Symbol -> bindSymbolIcon(icon)
            is ProductPickerItemViewState.Icon.Resource -> bindResourceIcon(icon)
            is ProductPickerItemViewState.Icon.Url -> bindUrlIcon(icon)
        }
    }

    private fun ViewPluggedCardBinding.bindShadow(icon: ProductPickerItemViewState.Icon) {
        productPickerItemIconShadow.setImageResource(icon.shape.shadowResId)
    }

    private fun ViewPluggedCardBinding.bindShapeIcon(icon: ProductPickerItemViewState.Icon) {
        with(productPickerItemIconShape) {
            setImageResource(icon.shape.shapeResId)
            // Only icons implementing TintedShapeIcon show the shape layer, tinted with their
            // colour. A null shapeColorInt clears the tint instead of keeping an old one.
            val tintedShapeIcon = icon as? ProductPickerItemViewState.TintedShapeIcon
            imageTintList = tintedShapeIcon?.shapeColorInt?.let { ColorStateList.valueOf(it) }
            isVisible = tintedShapeIcon != null
            applyShapeSize(icon.shape)
        }
    }

    private fun ViewPluggedCardBinding.bindResourceIcon(icon: ProductPickerItemViewState.Icon.Resource) {
        // The Resource and Url branches both hide the text symbol, since both draw into the
        // resource image view.
        productPickerItemIconSymbol.isGone = true

        with(productPickerItemIconResource) {
            scaleType = icon.scaleType
            setImageResource(icon.value)
            isVisible = true
            applyShapeSize(icon.shape)

            // Padding comes in dp from the icon state. For example, a paddingDp of 8 becomes
            // dpToPx(8) pixels on all four sides, relative to layout direction.
            val paddingSize = this@PluggedCardView.dpToPx(icon.paddingDp)
            setPaddingRelative(paddingSize, paddingSize, paddingSize, paddingSize)
        }
    }

    /**
     * A null or blank subtitle becomes empty or blank text and the view is set gone, so no gap
     * stays in the layout.
     */
    private fun ViewPluggedCardBinding.bindSubtitle(state: ProductPickerItemViewState) = with(productPickerItemSubtitle) {
        val subtitle = state.subtitle
        text = subtitle.orEmpty()
        isVisible = !subtitle.isNullOrBlank()
    }

    private fun ViewPluggedCardBinding.bindSymbolIcon(icon: ProductPickerItemViewState.Icon.Symbol) {
        with(productPickerItemIconSymbol) {
            text = icon.value
            // A blank symbol leaves the symbol view hidden, but its size is still applied.
            isVisible = icon.value.isNotBlank()
            applyShapeSize(icon.shape)
        }

        // Resets the image view to a neutral state: image 0 removes any drawable, and FIT_XY plus
        // zero padding undo what an earlier Resource icon may have set.
        with(productPickerItemIconResource) {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(0)
            isGone = true
            setPadding(0, 0, 0, 0)
        }
    }

    private fun ViewPluggedCardBinding.bindTitlePostfix(state: ProductPickerItemViewState) = with(productPickerItemTitlePostfix) {
        val titlePostfix = state.titlePostfix
        text = titlePostfix.orEmpty()
        isVisible = !titlePostfix.isNullOrBlank()
    }

    private fun ViewPluggedCardBinding.bindUrlIcon(icon: ProductPickerItemViewState.Icon.Url) {
        productPickerItemIconSymbol.isGone = true

        with(productPickerItemIconResource) {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(0)
            isVisible = true
            applyShapeSize(icon.shape)
            loadIconUrl(icon)

            // URL icons get zero padding, which undoes any padding left by an earlier Resource
            // bind on this recycled view.
            setPadding(0, 0, 0, 0)
        }
    }

    @ModelProp
    fun setState(newState: ProductPickerItemViewState) {
        with(binding) {
            productPickerItemTitle.text = newState.title
            bindSubtitle(newState)
            bindTitlePostfix(newState)
            bindIcon(binding, newState.icon)

            // The listener is replaced on each setState and captures this state's id, so a tap
            // reports the card currently bound.
            textUnplug.setOnSingleClickListener {
                unplugClickListener?.invoke(newState.id)
            }
        }
    }
}
