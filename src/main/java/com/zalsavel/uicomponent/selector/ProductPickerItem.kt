/*
 * Renders one row of a product picker inside an Epoxy list from a nullable view state. setState
 * writes the title, then hands off to bind helpers for the subtitle, the title postfix, the
 * trailing decoration and the leading icon. A single click listener is installed in init and reads
 * the clickListener property at click time, so swapping the callback never re-registers anything.
 * The icon path picks one of three branches by icon subtype, then shared helpers apply the shadow,
 * the tinted shape and the sizing from the sibling extensions file.
 */
package com.zalsavel.uicomponent.selector

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductPickerItemBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
internal class ProductPickerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in the non-edit-mode branch of init, and every bind helper reads it.
     */
    private lateinit var binding: ViewProductPickerItemBinding

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // With a callback, the row gets selectable item feedback. With null, the background
            // becomes a plain surface color, so rows without a handler show no press feedback.
            if (value != null) {
                setSelectableItemBackground()
            } else {
                setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
            }
        }

    @ModelProp
    fun setState(newState: ProductPickerItemViewState?) {
        binding.productPickerItemTitle.text = newState?.title.orEmpty()
        bindSubtitle(newState)
        bindTitlePostfix(newState)
        bindDecoration(newState)
        bindIconContainer(newState?.icon)
    }

    init {
        // Enforces a 68 dp minimum height and a 16 dp end padding, while keeping the start, top
        // and bottom padding that is already set.
        setMinHeight(dpToPx(68))
        setPaddingRelative(
            paddingStart,
            paddingTop,
            dpToPx(16),
            paddingBottom,
        )

        // In the layout preview, the layout is inflated without creating a binding.
        if (isInEditMode) {
            View.inflate(context, R.layout.view_product_picker_item, this)
        } else {
            binding = inflate(
                ViewProductPickerItemBinding::class,
                LayoutInflater.from(this.context),
                this,
                true,
            )
        }
        // The lambda reads clickListener when the click happens, so a later setter call takes
        // effect without touching this registration.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    private fun bindSubtitle(state: ProductPickerItemViewState?) {
        binding.productPickerItemSubtitle.run {
            text = state?.subtitle.orEmpty()
            // A blank value such as "  " is still written as text, but the view is collapsed to
            // GONE.
            visibility = if (state?.subtitle.isNullOrBlank()) GONE else VISIBLE
        }
    }

    private fun bindTitlePostfix(state: ProductPickerItemViewState?) {
        binding.productPickerItemTitlePostfix.run {
            text = state?.titlePostfix.orEmpty()
            visibility = if (state?.titlePostfix.isNullOrBlank()) GONE else VISIBLE
        }
    }

    private fun bindDecoration(state: ProductPickerItemViewState?) {
        // At most one of the arrow or the lock is visible. Arrow shows the arrow and hides the
        // lock, Lock does the reverse, and Unspecified or null hides both.
        when (val decoration = state?.decoration) {
            is ProductPickerItemViewState.Decoration.Arrow -> {
                binding.productPickerItemArrow.run {
                    toggle(decoration.isRotated)
                    isVisible = true
                }
                binding.productPickerItemLockedIcon.isVisible = false
            }
            is ProductPickerItemViewState.Decoration.Lock -> {
                binding.productPickerItemArrow.isVisible = false
                binding.productPickerItemLockedIcon.isVisible = true
            }
            is ProductPickerItemViewState.Decoration.Unspecified, null -> {
                binding.productPickerItemArrow.isVisible = false
                binding.productPickerItemLockedIcon.isVisible = false
            }
        }

        // A missing state or a null clickable flag leaves the row disabled.
        isEnabled = state?.clickable ?: false
    }

    private fun bindIconContainer(icon: ProductPickerItemViewState.Icon?) {
        // A null icon only hides the container and leaves the child views as they were last bound.
        binding.productPickerItemIconContainer.isVisible = icon != null
        icon?.let {
            when (it) {
                is ProductPickerItemViewState.Icon.Resource -> bindResourceIcon(it)
                is ProductPickerItemViewState.Icon.Symbol -> bindSymbolIcon(it)
                is ProductPickerItemViewState.Icon.Url -> bindUrlIcon(it)
            }
            bindIconShadow(it)
            bindIconShape(it)
        }
    }

    private fun bindResourceIcon(icon: ProductPickerItemViewState.Icon.Resource) {
        // Hides the symbol text, which may be left over from an earlier Symbol binding of a
        // recycled row.
        binding.productPickerItemIconSymbol.isVisible = false

        binding.productPickerItemIconResource.run {
            scaleType = icon.scaleType
            setImageResource(icon.value)
            isVisible = true
        }
        binding.productPickerItemIconResource.applyShapeSize(icon.shape)
        // The same padding goes on all four sides, so a paddingDp of 8 becomes dpToPx(8) on each
        // edge.
        dpToPx(icon.paddingDp).let {
            binding.productPickerItemIconResource.setPaddingRelative(it, it, it, it)
        }
    }

    private fun bindSymbolIcon(icon: ProductPickerItemViewState.Icon.Symbol) {
        binding.productPickerItemIconSymbol.run {
            text = icon.value
            visibility = if (icon.value.isBlank()) GONE else VISIBLE
        }
        binding.productPickerItemIconSymbol.applyShapeSize(icon.shape)

        // Clears the image, padding and scale type so a recycled row does not keep a previous
        // resource or URL image.
        binding.productPickerItemIconResource.run {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(0)
            isVisible = false
            setPadding(0, 0, 0, 0)
        }
    }

    private fun bindUrlIcon(icon: ProductPickerItemViewState.Icon.Url) {
        binding.productPickerItemIconSymbol.isVisible = false

        binding.productPickerItemIconResource.run {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(0)
            isVisible = true
        }
        binding.productPickerItemIconResource.applyShapeSize(icon.shape)
        binding.productPickerItemIconResource.loadUrlIcon(icon)

        // URL images get zero padding, which removes any padding left by an earlier Resource
        // binding.
        binding.productPickerItemIconResource.setPadding(0, 0, 0, 0)
    }

    private fun bindIconShadow(icon: ProductPickerItemViewState.Icon) {
        binding.productPickerItemIconShadow.setImageResource(icon.shape.shadowResId)
    }

    private fun bindIconShape(icon: ProductPickerItemViewState.Icon) {
        binding.productPickerItemIconShape.run {
            setImageResource(icon.shape.shapeResId)
            // Only TintedShapeIcon supplies a tint. Any other icon gets a null tint list, and its
            // shape view is hidden just below.
            imageTintList = (icon as? ProductPickerItemViewState.TintedShapeIcon)
                ?.shapeColorInt
                ?.toInt()
                ?.let(ColorStateList::valueOf)

            visibility = if (icon is ProductPickerItemViewState.TintedShapeIcon) VISIBLE else GONE
        }

        binding.productPickerItemIconShape.applyShapeSize(icon.shape)
    }
}
