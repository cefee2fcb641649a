/*
 * Info alert card with a message that can hold HTML links, a start icon, a background color and a
 * loading skeleton, exposed as an Epoxy model view. Padding and the skeleton shapes are set once
 * when the binding is created. After that, each model prop setter updates one part of the inflated
 * layout. Colors arrive as theme attribute ids and are resolved against the current theme when
 * set.
 */
package com.zalsavel.design.kit.components.infoalert

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.design.kit.databinding.ViewInfoAlertBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.extensions.updateSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.library.resources.extensions.toColorStateList

/**
 * Info Alert View
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InfoAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DesignKitComponent {

    /**
     * setText reads this at call time, so a listener assigned after the text does not reach links
     * that are already set.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var linkClickListener: KeyedLinkClickListener? = null

    /**
     * Inflates and attaches the layout, then pads the view with 12dp on top and 16dp elsewhere. It
     * gives the skeleton placeholders a pill-shaped icon and 2dp-rounded lines in the gray 20
     * color.
     */
    private val binding = inflate<ViewInfoAlertBinding>(true).apply {
        val paddingDefault = dpToPx(16)
        val paddingSmall = dpToPx(12)

        setPadding(paddingDefault, paddingSmall, paddingDefault, paddingDefault)

        val skeletonColor = requireColorStateListFromAttr(R.attr.color_gray_20)

        viewIconSkeleton.background = MaterialShapeDrawable().apply {
            setCornerSize(ShapeAppearanceModel.PILL)
            fillColor = skeletonColor
        }
        val roundedShape = MaterialShapeDrawable().apply {
            setCornerSize(dpToPxPrecisely(2))
            fillColor = skeletonColor
        }
        viewFirstLineSkeleton.background = roundedShape
        // Takes a new drawable from the constant state so the two line views do not share one
        // Drawable instance, along with its bounds and callback.
        viewSecondLineSkeleton.background = roundedShape.constantState!!.newDrawable()
    }

    @TextProp
    fun setText(text: CharSequence) {
        // The link click handler comes from the current listener, or is null when no listener is
        // set.
        binding.textMessage.setTextWithHtmlLinks(
            text.toString(),
            false,
            onClick = linkClickListener?.listener
        )
    }

    @ModelProp
    fun setIconStart(drawableRes: Int?) {
        // A null resource falls back to the default info icon.
        binding.imageIcon.setImageResource(drawableRes ?: R.drawable.icon_24_info_2)
    }

    @ModelProp
    fun setStartIconColor(iconColorAttr: Int?) {
        // A null attribute clears the tint; otherwise the themed color becomes a single-color tint
        // list.
        binding.imageIcon.imageTintList = iconColorAttr?.let { requireColorFromAttr(it).toColorStateList() }
    }

    @ModelProp
    fun setColorBackground(colorBackgroundAttr: Int?) {
        // A null attribute falls back to the gray 10 theme color.
        binding.root.setBackgroundColor(requireColorFromAttr(colorBackgroundAttr ?: R.attr.color_gray_10))
    }

    @ModelProp
    fun setLoading(loading: Boolean) {
        // Skeleton and content are shown one at a time, and the skeleton animation follows the
        // same flag.
        binding.containerSkeleton.isVisible = loading
        binding.containerContent.isVisible = loading.not()
        binding.containerSkeleton.updateSkeletonAnimation(loading)
    }

    @ModelProp
    fun setTextColor(colorTextAttr: Int) {
        with(binding.textMessage) {
            // Unlike the other color props, this attribute has no null fallback.
            setTextColor(requireColorFromAttr(colorTextAttr))
        }
    }
}
