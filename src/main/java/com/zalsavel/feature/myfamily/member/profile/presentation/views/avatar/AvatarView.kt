/*
 * Epoxy model view that centres an AvatarSimpledView inside a full-width FrameLayout and forwards
 * model properties to it. Size, cap height and bottom padding arrive in dp and are converted to
 * pixels before they reach the inner view. isEditable switches both clickability and cap drawing.
 * After Epoxy has applied every prop, useProps redraws the inner view and loads imageUrl into it
 * as a circle crop, with a tinted, inset placeholder. Taps on the inner view go to clickListener.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation.views.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.core.view.updateLayoutParams

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.entity.ViewSpaces
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImageCircleCrop
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.library.resources.extensions.requireDrawable
import com.zalsavel.library.resources.extensions.withInset
import com.zalsavel.library.resources.extensions.withTint

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyle
) {

    private val avatarSimpledView = AvatarSimpledView(context).also {
        addView(
            it,
            LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
        )

        // clickListener is read at click time, so a callback assigned later still takes effect.
        it.setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    /**
     * The setter takes dp but stores the converted pixels in the backing field, so the getter
     * returns pixels. The WRAP_CONTENT default is never converted unless the property is assigned.
     */
    var avatarSize = WRAP_CONTENT
        @ModelProp
        set(value) {
            val sizeValue = dpToPx(value)
            avatarSimpledView.updateLayoutParams {
                width = sizeValue
                height = sizeValue
            }
            field = sizeValue
        }

    @set:ModelProp
    var isEditable: Boolean
        get() = avatarSimpledView.isActionDraw
        set(value) {
            // A non-editable avatar ignores taps and draws no cap.
            avatarSimpledView.isClickable = value
            avatarSimpledView.isActionDraw = value
        }

    @set:ModelProp
    var actionText: String?
        get() = avatarSimpledView.actionText
        set(value) {
            avatarSimpledView.actionText = value
        }

    /**
     * The getter returns the inner view's pixel value, not the dp value that was passed in.
     */
    @set:ModelProp
    var textAreaHeight: Int
        get() = avatarSimpledView.textAreaHeight
        set(value) {
            avatarSimpledView.textAreaHeight = dpToPx(value)
        }

    @set:ModelProp
    var avatarBottomTextPadding: Int
        get() = avatarSimpledView.bottomTextPadding
        set(value) {
            avatarSimpledView.bottomTextPadding = dpToPx(value)
        }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    /**
     * A null ViewSpaces leaves the current padding unchanged rather than resetting it.
     */
    @ModelProp
    @JvmOverloads
    fun setViewSpaces(viewSpaces: ViewSpaces? = null) {
        viewSpaces?.let {
            setPadding(
                dpToPx(it.left),
                dpToPx(it.top),
                dpToPx(it.right),
                dpToPx(it.bottom)
            )
        }
    }

    @ModelProp
    fun setBackgroundColorAttr(@AttrRes attrResId: Int?) {
        // A null attribute falls back to resource id 0, which removes the background.
        setBackgroundResource(attrResId?.let { requireColorResFromAttr(it) } ?: 0)
    }

    /**
     * Computed once, on first use.
     */
    private val placeholderPadding by androidLazy { dpToPx(8) }

    @set:ModelProp
    var imageUrl: String? = null

    @set:ModelProp
    var placeholderResId = 0

    /**
     * Epoxy calls this after all props of a bind are set, so imageUrl and placeholderResId are
     * both current here.
     */
    @AfterPropsSet
    fun useProps() {
        // Needed because setting isActionDraw or actionText does not trigger a redraw by itself.
        avatarSimpledView.invalidate()
        // The placeholder is tinted with the same inverted text colour as the ring and inset by 8
        // dp so it sits inside the circle.
        avatarSimpledView.loadImageCircleCrop(
            imageUrl,
            requireDrawable(placeholderResId)
                .withTint(tintColor = requireColorFromAttr(R.attr.color_text_inverted))
                .withInset(placeholderPadding)
        )
    }
}
