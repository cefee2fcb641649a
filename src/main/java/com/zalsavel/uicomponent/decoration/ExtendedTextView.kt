/*
 * Defines a text view for Epoxy lists whose props arrive through setters and are then put together
 * in useProps, run once all props are set. The visible text is built from title plus an optional
 * drawable span, and the hint acts as the empty text. Props in the same Epoxy group (background
 * color, elevation, text color) are alternatives, so a model applies one of them. The four
 * compound drawable setters each replace one slot and keep the others. The URL setter fills the
 * right slot later, when its image load succeeds.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.text.buildSpannedString
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.library.image.loader.listener
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.span.appendDrawable
import com.zalsavel.library.resources.extensions.getResourceIdFromAttr
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorStateListFromAttr
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.library.resources.extensions.requireDrawable
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExtendedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * Stored nowhere else: reading and writing go straight to the view's hint, which shows only
     * while the text is empty.
     */
    @set:TextProp
    var emptyText: CharSequence?
        get() = hint
        set(value) { hint = value }

    /**
     * Read at click time by the listener registered in init, so replacing it needs no new
     * registration.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    @set:TextProp
    var title: CharSequence? = null

    @set:ModelProp
    var endDrawableSpan: DrawableSpan? = null

    private fun resolveDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return if (drawableRes != 0) this.getDrawable(drawableRes) else null
    }

    /**
     * Runs after every prop is applied, so it sees the final title and endDrawableSpan together.
     * Text order is title, startText, icon, endText. With a null title and a null span the text
     * becomes empty and the hint shows.
     */
    @AfterPropsSet
    fun useProps() {
        setText(buildSpannedString {
            // Skipping null or empty titles adds nothing when only the span is set.
            if (title.isNullOrEmpty().not())
                append(title)
            endDrawableSpan?.let { drawableSpan ->
                drawableSpan.startText?.let { append(it) }
                appendDrawable(
                    requireDrawable(drawableSpan.iconResId)
                        .also {
                            // The icon is square. If dpToPx returns 32, the bounds are 0,0,32,32,
                            // whatever the drawable's intrinsic size.
                            val iconSize = dpToPx(drawableSpan.iconSizeDp)

                            it.setBounds(0, 0, iconSize, iconSize)
                            // A null attr gives a null tint list, which clears any tint on the
                            // drawable.
                            it.setTintList(
                                drawableSpan.iconTintColorAttrId?.let {
                                    ColorStateList.valueOf(requireColorFromAttr(it))
                                }
                            )
                        },
                )
                drawableSpan.endText?.let { append(it) }
            }
        })
    }

    @ModelProp(group = "backgroundColor")
    override fun setBackgroundColor(@ColorInt colorInt: Int) {
        super.setBackgroundColor(colorInt)
    }

    /**
     * Sets the resolved attribute as a background resource, not as a color int. An attribute that
     * resolves to null or 0 leaves the background unchanged.
     */
    @ModelProp(group = "backgroundColor")
    fun setBackgroundColorAttr(@AttrRes colorAttrRes: Int) {
        if (colorAttrRes == 0) return

        context.getResourceIdFromAttr(colorAttrRes)
            ?.takeIf { it != 0 }
            ?.let { setBackgroundResource(it) }
    }

    @ModelProp(group = "backgroundColor")
    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        if (colorRes == 0) return

        setBackgroundColor(this.getColor(colorRes))
    }

    /**
     * Tints whatever background is current, so it works with any of the backgroundColor props.
     */
    @ModelProp
    fun setBackgroundDrawableTintColorAttr(@AttrRes colorAttrRes: Int) {
        if (colorAttrRes == 0) return

        backgroundTintList = getColorStateListFromAttr(colorAttrRes)
    }

    @ModelProp(group = "backgroundColor")
    override fun setBackgroundResource(@DrawableRes backgroundRes: Int) {
        super.setBackgroundResource(backgroundRes)
    }

    @TextProp
    fun setContentDesc(contentDescription: CharSequence?) {
        this.contentDescription = contentDescription
    }

    /**
     * compoundDrawables is ordered left, top, right, bottom. This replaces the bottom slot only,
     * and a 0 res clears it through resolveDrawable.
     */
    @ModelProp
    fun setDrawableBottom(@DrawableRes drawableEndRes: Int) {
        val (drawableStart, drawableTop, drawableEnd, _) = compoundDrawables
        val drawable = resolveDrawable(drawableEndRes)

        setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawable)
    }

    /**
     * Replaces the left slot only and keeps the other three.
     */
    @ModelProp
    fun setDrawableLeft(@DrawableRes drawableStartRes: Int) {
        val drawable = resolveDrawable(drawableStartRes)
        val (_, drawableTop, drawableEnd, drawableBottom) = compoundDrawables

        setCompoundDrawablesWithIntrinsicBounds(drawable, drawableTop, drawableEnd, drawableBottom)
    }

    @ModelProp
    fun setDrawablePadding(@Dimension paddingDp: Int) {
        compoundDrawablePadding = dpToPx(paddingDp)
    }

    /**
     * Replaces the right slot only. The image URL setter also writes this slot, and whichever
     * writes last wins.
     */
    @ModelProp
    fun setDrawableRight(@DrawableRes drawableEndRes: Int) {
        val (drawableStart, drawableTop, _, drawableBottom) = compoundDrawables
        val drawable = resolveDrawable(drawableEndRes)

        setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawable, drawableBottom)
    }

    /**
     * A null params returns at once, leaving the right slot as it is.
     */
    @ModelProp
    fun setDrawableRightImageUrl(params: DrawableRightUrlParams?) {
        if (params == null) return

        // params.size is in dp and becomes pixels here, so the image is requested at size by size
        // pixels.
        val size = dpToPx(params.size)

        loadImageDeprecated(params.url)
            .listener({ resource ->
                val (drawableStart, drawableTop, _, drawableBottom) = compoundDrawables

                setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, resource, drawableBottom)
            }, { })
            .submit(size, size)
    }

    @ModelProp
    fun setDrawableTop(@DrawableRes drawableEndRes: Int) {
        val (drawableStart, _, drawableEnd, drawableBottom) = compoundDrawables
        val drawable = resolveDrawable(drawableEndRes)

        setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawable, drawableEnd, drawableBottom)
    }

    @ModelProp(group = "elevation")
    fun setElevation(elevationDp: Int) {
        // Converts whole dp to a float pixel value before passing it to the platform's float
        // setElevation.
        super.setElevation(dpToPxPrecisely(elevationDp))
    }

    @ModelProp(group = "elevation")
    fun setElevationResource(@DimenRes elevationRes: Int) {
        // getDimension already yields pixels, so this calls the float overload with no dp
        // conversion. A 0 res sets elevation to 0.
        val elevation = if (elevationRes != 0) getDimension(elevationRes) else 0F

        setElevation(elevation)
    }

    @ModelProp
    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
    }

    @ModelProp
    fun setMargin(margins: ViewSpaces?) {
        // Requires margin-capable layout params. The cast throws if layoutParams is null or of
        // another type. A null margins sets all four margins to 0.
        val params = layoutParams as ViewGroup.MarginLayoutParams

        params.setMargins(
            dpToPx(margins?.left ?: 0),
            dpToPx(margins?.top ?: 0),
            dpToPx(margins?.right ?: 0),
            dpToPx(margins?.bottom ?: 0)
        )

        // Assigning the params back makes the view request a new layout with the changed margins.
        layoutParams = params
    }

    /**
     * A null paddings resets all four paddings to 0.
     */
    @ModelProp
    fun setPadding(paddings: ViewSpaces?) {
        setPadding(
            dpToPx(paddings?.left ?: 0),
            dpToPx(paddings?.top ?: 0),
            dpToPx(paddings?.right ?: 0),
            dpToPx(paddings?.bottom ?: 0)
        )
    }

    @ModelProp(group = "textColor")
    override fun setTextColor(@ColorInt colorInt: Int) {
        super.setTextColor(colorInt)
    }

    @ModelProp(group = "textColor")
    fun setTextColorAttr(@AttrRes colorAttrRes: Int) {
        if (colorAttrRes == 0) return

        // Goes through setTextColorRes, so an attribute that resolves to color res 0 leaves the
        // text color unchanged.
        setTextColorRes(requireColorResFromAttr(colorAttrRes))
    }

    @ModelProp(group = "textColor")
    fun setTextColorRes(@ColorRes colorRes: Int) {
        if (colorRes == 0) return

        setTextColor(this.getColor(colorRes))
    }

    @ModelProp
    fun setTitleAppearance(@StyleRes textAppearanceRes: Int) {
        TextViewCompat.setTextAppearance(this, textAppearanceRes)
    }

    /**
     * Holds the image URL and its square size in dp for the right drawable.
     */
    data class DrawableRightUrlParams(
        val url: String,
        val size: Float,
    )

    init {
        setOnSingleClickListener { clickListener?.invoke() }
        /**
         * Makes clickable spans in the text respond to taps.
         */
        movementMethod = LinkMovementMethod.getInstance()
    }

}
