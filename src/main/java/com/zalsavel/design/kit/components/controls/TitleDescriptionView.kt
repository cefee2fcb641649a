/*
 * Renders a list row for Epoxy with a title, a description, start and end icons, an info badge and
 * a loading skeleton, and exposes each part as a model prop setter. Each setter writes straight
 * into the inflated binding. Setters given null or blank text hide that text view, so an empty
 * prop collapses its part of the row. Loading mode swaps the content container for a skeleton
 * container, whose shapes are set up once in init. Clicks on the content container go to
 * keyedClickListener, and whether that listener is set also decides whether the container can be
 * clicked.
 */
package com.zalsavel.design.kit.components.controls

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.view.allViews
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.databinding.ViewTitleDescriptionBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImageAsBackground
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.updateSkeletonAnimation
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.span.appendDrawableWithStartPadding
import com.zalsavel.library.resources.extensions.toColorStateList
import com.zalsavel.library.resources.extensions.withAlpha
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.library.resources.extensions.requireDrawable
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TitleDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), DesignKitComponent {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout, and every setter below reaches them through this binding.
     */
    private val binding = ViewTitleDescriptionBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Converted lazily on the first info icon build: 20 dp is the square size of the info end
     * icon, and 4 dp is the gap before it.
     */
    private val sizeInfoIconPx by androidLazy { dpToPx(20) }
    private val paddingInfoIconPx by androidLazy { dpToPx(4) }

    /**
     * With a null listener the content container is not clickable. NullOnRecycle makes Epoxy clear
     * the listener when the view is recycled.
     */
    var keyedClickListener: KeyedClickListener? = null
        @ModelProp(ModelProp.Option.NullOnRecycle)
        set(value) {
            field = value
            binding.containerContent.isClickable = value != null
        }

    /**
     * Gives the view equal width and height and reassigns layoutParams so the change causes a
     * relayout. It relies on layoutParams already being set, which holds for views inflated from
     * the layout.
     */
    private fun View.applySizeDp(sizeDp: Int) {
        val params = layoutParams
        params.width = dpToPx(sizeDp)
        params.height = dpToPx(sizeDp)
        layoutParams = params
    }

    /**
     * Returns the resolved text unchanged when there is no icon or the text is blank. Otherwise it
     * appends the icon as a span: the icon is 20 dp square, tinted with the primary text color,
     * and placed after a 4 dp start padding.
     */
    private fun buildInfoText(info: InfoState): CharSequence? {
        val text = info.textResource.toCharSequenceOrNull(context)
        val iconRes = info.endIconResId

        // An icon is never shown alone. If the text is blank and an icon is set, the blank text is
        // returned, and setInfo then hides the view.
        if (iconRes == null || text.isNullOrBlank()) return text

        return buildSpannedString {
            append(text)
            val drawable = requireDrawable(iconRes).apply {
                setBounds(0, 0, sizeInfoIconPx, sizeInfoIconPx)
                setTint(requireColorFromAttr(R.attr.color_text_primary))
            }

            appendDrawableWithStartPadding(drawable, paddingInfoIconPx)
        }
    }

    init {
        val skeletonColorStateList = requireColorStateListFromAttr(R.attr.color_gray_10)

        with(binding) {
            // The listener is read at click time, so a listener assigned after init still receives
            // the clicked view.
            containerContent.setOnSingleClickListener {
                keyedClickListener?.onClick(it)
            }

            // The start icon skeleton is fully rounded (a pill), while the text skeletons below
            // use 2 dp corners.
            viewIconStartSkeleton.background = MaterialShapeDrawable().apply {
                setCornerSize(ShapeAppearanceModel.PILL)
                fillColor = skeletonColorStateList
            }

            val skeletonViewDrawable = MaterialShapeDrawable().apply {
                setCornerSize(dpToPxPrecisely(2))
                fillColor = skeletonColorStateList
            }
            viewTitleSkeleton.background = skeletonViewDrawable
            // A new drawable is made from the shared constant state so the two skeleton views do
            // not share one drawable instance and its bounds.
            viewDescriptionSkeleton.background = skeletonViewDrawable.constantState!!.newDrawable()
        }
    }

    /**
     * Both background setters belong to the group "backgroundResource", so Epoxy treats them as
     * alternatives and applies only one of them per model.
     */
    @ModelProp(group = "backgroundResource")
    fun setBackgroundDrawableColorAttr(@AttrRes value: Int) {
        setBackgroundColor(requireColorFromAttr(value))
    }

    @ModelProp(
        defaultValue = "DEFAULT_BACKGROUND_DRAWABLE_RES",
        group = "backgroundResource"
    )
    /**
     * 0 is used as a marker for the default, because no valid resource id is 0. In that case the
     * ripple background is used; any other id is applied as given.
     */
    fun setBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
        val finalRes =
            if (drawableRes == DEFAULT_BACKGROUND_DRAWABLE_RES) R.drawable.control_ripple_background else drawableRes
        setBackgroundResource(finalRes)
    }

    @TextProp
    fun setDescription(description: CharSequence?) {
        with(binding) {
            textDescription.text = description
            textDescription.isVisible = !description.isNullOrBlank()
        }
    }

    @ModelProp
    fun setDescriptionColorAttr(@AttrRes colorAttr: Int?) {
        // A null attribute falls back to the secondary text color.
        binding.textDescription.setTextColor(requireColorFromAttr(colorAttr ?: R.attr.color_text_secondary))
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionMovementMethodType(type: MovementMethodType = MovementMethodType.NONE) {
        // LINK lets the user tap link spans in the description; NONE removes any movement method.
        binding.textDescription.movementMethod = when (type) {
            MovementMethodType.NONE -> null
            MovementMethodType.LINK -> LinkMovementMethod.getInstance()
        }
    }

    @ModelProp
    @JvmOverloads
    fun setEnableAll(isEnabled: Boolean = true) {
        // allViews includes the root and every descendant, so the flag also reaches the clickable
        // content container.
        binding.root.allViews.forEach { it.isEnabled = isEnabled }
    }

    @ModelProp
    fun setIconEndColorAttr(@AttrRes iconColorAttr: Int?) {
        // A null attribute clears the tint, so the drawable keeps its own colors.
        binding.imageIconEnd.backgroundTintList = iconColorAttr?.let {
            requireColorFromAttr(it).toColorStateList()
        }
    }

    @ModelProp
    fun setIconEndDrawableRes(@DrawableRes iconRes: Int?) {
        with(binding) {
            // A null resource removes the drawable and also hides the spacer, so no gap is left at
            // the end.
            imageIconEnd.background = iconRes?.let { requireDrawable(it) }
            val isIconVisible = iconRes != null

            spaceIconEnd.isVisible = isIconVisible
            containerIconEnd.isVisible = isIconVisible
        }
    }

    @ModelProp
    fun setIconStartColorAttr(@AttrRes iconColorAttr: Int?) {
        with(binding.imageIconStart) {
            val bgColor = iconColorAttr
                ?.let { requireColorFromAttr(it) }
                ?.toColorStateList()

            // Without a color attribute the background keeps no tint and the text falls back to the default blue
            val textColor = bgColor
                ?: requireColorFromAttr(R.attr.color_bg_blue).toColorStateList()
            backgroundTintList = bgColor
            setTextColor(textColor)
        }
    }

    @ModelProp
    fun setIconStartSize(size: Int?) {
        // When size is null it defaults to 40 dp. For example, size 32 sets both width and height
        // to dpToPx(32).
        binding.imageIconStart.applySizeDp(size ?: 40)
    }

    @TextProp
    fun setIconStartText(text: CharSequence?) {
        binding.imageIconStart.text = text
    }

    @ModelProp
    fun setInfo(infoState: InfoState?) {
        // The view is hidden both for a null InfoState and for built text that is blank.
        val finalValue = infoState?.let(::buildInfoText)
        with(binding.textInfo) {
            isVisible = !finalValue.isNullOrBlank()
            text = finalValue
        }
    }

    @ModelProp
    @JvmOverloads
    fun setInfoMode(infoMode: InfoMode = InfoMode.TEXT) {
        with(binding.textInfo) {
            // All InfoMode sizes are in dp and converted here. Min width and min height share
            // minSizeDp, so short text still gets a square badge.
            minHeight = dpToPx(infoMode.minSizeDp)
            minWidth = dpToPx(infoMode.minSizeDp)

            // The cast requires the parent to be a ConstraintLayout. goneEndMargin applies when
            // the view that this one is constrained to at the end is gone.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.updateMarginsRelative(
                top = dpToPx(infoMode.marginTopDp),
                end = dpToPx(infoMode.marginEndDp)
            )
            params.goneEndMargin = dpToPx(infoMode.goneMarginEndDp)
            layoutParams = params

            // Only the horizontal padding comes from the mode; the existing top and bottom padding
            // are kept.
            setPadding(
                dpToPx(infoMode.paddingHorizontalDp),
                paddingTop,
                dpToPx(infoMode.paddingHorizontalDp),
                paddingBottom
            )
            setTextColor(requireColorFromAttr(infoMode.textColorAttr))
            background = infoMode.backgroundRes?.let { getDrawable(it) }
            // The tint is the attribute's color with the mode's alpha applied. When the mode has
            // no tint color, the tint is cleared.
            backgroundTintList = infoMode.backgroundTintColor
                ?.let { requireColorFromAttr(it.colorAttr).withAlpha(it.alpha).toColorStateList() }
        }
    }

    @ModelProp
    @JvmOverloads
    fun setLoadingMode(loadingMode: LoadingMode = LoadingMode.NONE) = with(binding) {
        // Only the title skeleton is resized per mode. The other skeleton views keep their layout
        // sizes and only change visibility.
        val titleSkeletonParams = viewTitleSkeleton.layoutParams
        titleSkeletonParams.width = dpToPx(loadingMode.textWidthDp)
        titleSkeletonParams.height = dpToPx(loadingMode.titleHeightDp)
        viewTitleSkeleton.layoutParams = titleSkeletonParams

        viewIconStartSkeleton.isVisible = loadingMode.isIconVisible
        viewTitleSkeleton.isVisible = loadingMode.isTitleVisible
        viewDescriptionSkeleton.isVisible = loadingMode.isDescriptionVisible

        // Content and skeleton are mutually exclusive: exactly one of the two containers is
        // visible.
        containerSkeleton.isVisible = loadingMode.isLoading
        containerContent.isVisible = !loadingMode.isLoading

        // The loading flag is passed on, so the skeleton animation follows the same state as the
        // container visibility.
        containerSkeleton.updateSkeletonAnimation(loadingMode.isLoading)
    }

    @ModelProp
    fun setStartIcon(image: ImageResources?) {
        with(binding) {
            // The icon is hidden only when both placeholder and url are null, which includes a
            // null image. An error drawable alone does not show it.
            if (image?.placeholder == null && image?.url == null) {
                containerIconStart.isGone = true
            } else {
                // The image is loaded as the background of the same view that shows iconStartText
                // and the start icon tint.
                imageIconStart.loadImageAsBackground(
                    image?.url,
                    image?.placeholder,
                    image?.error,
                )
                containerIconStart.isGone = false
            }
        }
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        with(binding.textTitle) {
            text = title
            isVisible = !title.isNullOrBlank()
        }
    }

    @ModelProp
    @JvmOverloads
    fun setTitleAppearanceIsMedium(isMedium: Boolean = false) {
        // Chooses between the two body text styles. The title color is set separately by
        // setTitleColorAttr.
        TextViewCompat.setTextAppearance(
            binding.textTitle,
            if (isMedium) R.style.TextAppearance_Openbank_BodyM else R.style.TextAppearance_Openbank_BodyN,
        )
    }

    @ModelProp
    fun setTitleColorAttr(@AttrRes colorAttr: Int?) {
        binding.textTitle.setTextColor(requireColorFromAttr(colorAttr ?: R.attr.color_text_primary))
    }

    companion object {
        const val DEFAULT_BACKGROUND_DRAWABLE_RES = 0
    }
}
