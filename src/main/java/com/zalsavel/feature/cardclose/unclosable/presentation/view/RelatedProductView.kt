/*
 * An Epoxy row that renders a ProductPickerItemViewState as a title, an optional subtitle and
 * title postfix, and an icon slot. setState is the single entry point: it sets the title and then
 * calls the bind helpers. bindIcon hides the icon container when there is no icon; otherwise it
 * sends the icon to one binder per kind, then sets the shadow and shape layers. Symbol, Resource
 * and Url icons share the symbol text view and the resource image view, so each binder resets the
 * view it does not use. This stops a recycled row from keeping another kind's content. Taps go
 * through a single listener set in init; the clickListener setter only switches the background.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ViewRelatedProductBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class RelatedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRelatedProductBinding =
        ViewRelatedProductBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * A non-null callback gives the row a selectable background. A null one replaces that with the
     * colour resource resolved from the theme's colorSurface attribute.
     */
    @set:CallbackProp
    public var clickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                setSelectableItemBackground()
            } else {
                setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
            }
        }

    init {
        minHeight = dpToPx(68)

        // Installed once. It calls whatever clickListener holds at tap time, so a null callback
        // makes the tap a no-op.
        setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    private fun bindIcon(
        binding: ViewRelatedProductBinding,
        icon: ProductPickerItemViewState.Icon?,
    ) {
        binding.productPickerItemIconContainer.isVisible = icon != null
        // With a null icon only the container is hidden; the inner views keep what they showed
        // before.
        icon ?: return
        routeIconKind(binding, icon)
        bindIconShadow(binding, icon)
        bindIconShape(binding, icon)
    }

    private fun routeIconKind(
        binding: ViewRelatedProductBinding,
        icon: ProductPickerItemViewState.Icon,
    ) {
        when (icon) {
            is ProductPickerItemViewState.Icon.Symbol -> bindSymbolIcon(binding, icon)
            is ProductPickerItemViewState.Icon.Resource -> bindResourceIcon(binding, icon)
            is ProductPickerItemViewState.Icon.Url -> bindUrlIcon(binding, icon)
        }
    }

    private fun bindIconShadow(
        binding: ViewRelatedProductBinding,
        icon: ProductPickerItemViewState.Icon,
    ) {
        with(binding.productPickerItemIconShadow) {
            // The shadow image comes from the icon's shape, whatever kind the icon is.
            setImageResource(icon.shape.shadowResId)
        }
    }

    private fun bindIconShape(
        binding: ViewRelatedProductBinding,
        icon: ProductPickerItemViewState.Icon,
    ) {
        // Only icons that also implement TintedShapeIcon show the shape layer. Its tint comes from
        // shapeColorInt, or is cleared to null when that is absent, which leaves the shape
        // untinted.
        val tintedShapeIcon = icon as? ProductPickerItemViewState.TintedShapeIcon
        with(binding.productPickerItemIconShape) {
            setImageResource(icon.shape.shapeResId)
            imageTintList = tintedShapeIcon?.shapeColorInt?.let { ColorStateList.valueOf(it) }
            isVisible = tintedShapeIcon != null
            applyIconShape(icon.shape)
        }
    }

    private fun bindResourceIcon(
        binding: ViewRelatedProductBinding,
        resource: ProductPickerItemViewState.Icon.Resource,
    ) {
        // The symbol text is hidden so that only the resource image shows.
        binding.productPickerItemIconSymbol.isVisible = false

        with(binding.productPickerItemIconResource) {
            setScaleType(resource.scaleType)
            setImageResource(resource.value)
            isVisible = true
            applyIconShape(resource.shape)

            // For example, paddingDp 4 gives dpToPx(4) on all four sides; the Symbol and Url
            // binders reset this padding to 0.
            val iconPadding = this@RelatedProductView.dpToPx(resource.paddingDp)
            setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        }
    }

    private fun bindSubtitle(
        binding: ViewRelatedProductBinding,
        state: ProductPickerItemViewState?,
    ) {
        val subtitleText = state?.subtitle
        with(binding.productPickerItemSubtitle) {
            // An empty string replaces any earlier text, and blank text such as "  " hides the
            // view.
            text = subtitleText ?: ""
            isVisible = !subtitleText.isNullOrBlank()
        }
    }

    private fun bindSymbolIcon(
        binding: ViewRelatedProductBinding,
        symbol: ProductPickerItemViewState.Icon.Symbol,
    ) {
        binding.productPickerItemIconSymbol.text = symbol.value
        with(binding.productPickerItemIconSymbol) {
            // A blank symbol hides the text view, but the icon container that bindIcon made
            // visible stays shown.
            isVisible = symbol.value.isNotBlank()
            applyIconShape(symbol.shape)
        }

        // This clears the image, padding and scale type that the Resource or Url binders may have
        // left on a recycled row.
        with(binding.productPickerItemIconResource) {
            setScaleType(ImageView.ScaleType.FIT_XY)
            setImageResource(0)
            isVisible = false
            setPadding(0, 0, 0, 0)
        }
    }

    private fun bindTitlePostfix(
        binding: ViewRelatedProductBinding,
        state: ProductPickerItemViewState?,
    ) {
        val titlePostfixText = state?.titlePostfix
        with(binding.productPickerItemTitlePostfix) {
            text = titlePostfixText ?: ""
            isVisible = !titlePostfixText.isNullOrBlank()
        }
    }

    private fun bindUrlIcon(
        binding: ViewRelatedProductBinding,
        url: ProductPickerItemViewState.Icon.Url,
    ) {
        binding.productPickerItemIconSymbol.isVisible = false

        // The image is cleared before loadUrlImage starts the request, so the previous picture
        // does not stay visible while the new one loads.
        binding.productPickerItemIconResource.apply {
            setScaleType(ImageView.ScaleType.FIT_XY)
            setImageResource(0)
            isVisible = true
            applyIconShape(url.shape)
            loadUrlImage(url)
            setPadding(0, 0, 0, 0)
        }
    }

    @ModelProp
    public fun setState(newState: ProductPickerItemViewState?) {
        // A null state gives an empty title, hides the subtitle and postfix, and hides the icon
        // container.
        binding.productPickerItemTitle.text = newState?.title ?: ""
        bindSubtitle(binding, newState)
        bindTitlePostfix(binding, newState)
        bindIcon(binding, newState?.icon)
    }
}
