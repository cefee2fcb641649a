/*
 * A full-width header view: a FrameLayout inflates a layout holding one TextView, and Epoxy model
 * props bind its text, colors, line limit, padding, text appearance and the container's elevation.
 * The constructor reads android:title from XML, fixes the height at 48dp and paints the container
 * from the color_bg_primary theme attribute. Every setter except setElevationResource acts on
 * titleView.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorStateListFromAttr
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EmphasizedTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in init, after inflate, because R.id.title exists only once the layout is
     * attached to this view.
     */
    private val titleView: TextView

    val title: CharSequence?
        get() = titleView.text

    init {
        inflate(context, R.layout.view_emphasized_title, this)

        titleView = findViewById(R.id.title)

        context.obtainStyledAttributes(attrs, R.styleable.EmphasizedTitle, 0, 0).apply {
            // A missing attribute yields null; orEmpty turns it into an empty title.
            setTitle(getString(R.styleable.EmphasizedTitle_android_title).orEmpty())
            // Recycled right after reading, since the typed array is not used again.
            recycle()
        }

        // Height is fixed at 48dp converted to pixels, whatever the title's line count.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(48))
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
    }


    @TextProp
    fun setTitle(value: CharSequence?) {
        titleView.text = value
    }

    @ModelProp
    @JvmOverloads
    fun setTextColorAttr(@AttrRes colorAttr: Int = R.attr.color_text_secondary) {
        titleView.setTextColor(requireColorFromAttr(colorAttr))
    }

    @ModelProp
    @JvmOverloads
    fun setBackgroundColorAttr(@AttrRes colorAttr: Int = R.attr.color_bg_primary) {
        // Tints titleView's background, not the container background set in init.
        titleView.backgroundTintList = getColorStateListFromAttr(colorAttr)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A resource id of 0 means no dimension, so elevation is reset to 0 instead of looked up.
        elevation = if (resId != 0) getDimension(resId).toFloat() else 0f
    }

    @ModelProp
    @JvmOverloads
    fun setMaxLines(lines: Int = 1) {
        titleView.maxLines = lines
    }

    @ModelProp
    @JvmOverloads
    fun setPadding(viewSpaces: ViewSpaces? = ViewSpaces(16, 12)) {
        titleView.setPadding(
            dpToPx(viewSpaces?.left ?: 0),
            dpToPx(viewSpaces?.top ?: 0),
            dpToPx(viewSpaces?.right ?: 0),
            dpToPx(viewSpaces?.bottom ?: 0)
        )
    }

    @ModelProp
    fun setTitleAppearance(@StyleRes resId: Int) {
        // TextViewCompat applies the style resource across API levels.
        TextViewCompat.setTextAppearance(titleView, resId)
    }
}
