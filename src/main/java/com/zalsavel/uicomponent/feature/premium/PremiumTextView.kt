package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.legacy.util.string.HtmlCompat
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumLinkUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumViewState
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Epoxy-friendly [TextView] that displays the content of an AdvantageElementUiEntity, with HTML
 * link support and an optional left drawable.
 *
 * Supports a disabled state via [PremiumViewState], which adjusts text color alpha and optionally
 * shows a lock icon prefix depending on the entity's [AdvantageElementUiEntity.showWhenDisabled]
 * and [AdvantageElementUiEntity.isLocked] flags.
 *
 * When any link URL contains the in-app link marker, the entity content is converted to a
 * ClickableSpan-based text (via [createLinkedText]) and [clickListener] is invoked with the link
 * URL on tap; otherwise links are rendered as plain HTML anchor tags.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PremiumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_BodyN)
        setTextColor(getColor(R.color.dark_gray))
        isFocusable = false
        // LinkMovementMethod is what makes both ClickableSpan and anchor taps respond.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Resource id 0 means no drawable, which clears the left slot.
     */
    private fun loadDrawable(@DrawableRes drawable: Int) = if (drawable != 0) {
        getDrawable(drawable)
    } else {
        null
    }

    /**
     * Triggered when an in-app link is tapped, provides the raw URL to the caller.
     */
    @set:CallbackProp
    var clickListener: ((String) -> Unit)? = null

    /**
     * Each link text must occur in fullText once parsed as HTML. Only its first occurrence gets a
     * span, and it covers exactly the length of that text.
     */
    private fun createLinkedText(fullText: String, links: MutableList<PremiumLinkUiEntity>): SpannableString {
        val spannableString = SpannableString(HtmlCompat.fromHtml(fullText, 0))
        val parsedText = spannableString.toString()
        links.forEach { it ->
            with(parsedText.indexOf(it.text)) {
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            clickListener?.invoke(it.url)
                        }
                    },
                    this,
                    this + it.text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /** Restores full opacity to the current text color. */
    private fun setFullAlpha() = setAlpha(ALPHA_FULL)

    /** Sets the text color alpha to the given [alphaValue] (0–255). */
    private fun setAlpha(alphaValue: Int) {
        // withAlpha replaces the alpha for every state in the color list. Repeated calls therefore
        // do not compound.
        val colorList = textColors
        setTextColor(colorList.withAlpha(alphaValue))
    }

    /**
     * Applies the disabled visual style: prepends a lock icon if [AdvantageElementUiEntity.isLocked]
     * is true, and reduces text opacity to [ALPHA_DISABLED] when
     * [AdvantageElementUiEntity.showWhenDisabled] is false, or restores full opacity otherwise.
     */
    private fun setDisabledStyle(element: AdvantageElementUiEntity) {
        // This only ever adds the lock icon. Clearing it takes setDrawableLeft(0).
        element.isLocked?.let {
            if (it) setDrawableLeft(R.drawable.icon_lock)
        }
        // A null showWhenDisabled counts as shown, so opacity stays full.
        if (element.showWhenDisabled == false) {
            setAlpha(ALPHA_DISABLED)
        } else {
            setFullAlpha()
        }
    }

    /**
     * Sets the left compound drawable, keeping the other ones.
     * Pass 0 to clear the drawable.
     */
    @ModelProp
    fun setDrawableLeft(@DrawableRes drawable: Int) {
        // Indices 1 to 3 are top, right and bottom. They are kept so that only the left drawable
        // changes.
        setCompoundDrawablesWithIntrinsicBounds(
            loadDrawable(drawable),
            compoundDrawables.getOrNull(1),
            compoundDrawables.getOrNull(2),
            compoundDrawables.getOrNull(3)
        )
    }

    /**
     * Sets gravity, forwarding to [TextView.setGravity].
     */
    @ModelProp
    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
    }

    /**
     * Sets padding from [ViewSpaces] (dp values converted to px), defaulting to 0 when [spaces] is null.
     */
    @ModelProp
    fun setPadding(spaces: ViewSpaces?) = setPadding(
        /* left = */ dpToPx(spaces?.left ?: 0),
        /* top = */ dpToPx(spaces?.top ?: 0),
        /* right = */ dpToPx(spaces?.right ?: 0),
        /* bottom = */ dpToPx(spaces?.bottom ?: 0)
    )

    /**
     * Sets text color by color resource, ignoring if [color] is 0.
     */
    @ModelProp
    fun setTextColorRes(@ColorRes color: Int) {
        // A resource id of 0 leaves the current color unchanged.
        if (color != 0) setTextColor(getColor(color))
    }

    /**
     * Renders [AdvantageElementUiEntity.content], converting link entries into HTML "<a>" tags,
     * or, for in-app link URLs, into plain spans that route through [clickListener].
     */
    @ModelProp
    fun setTitle(element: AdvantageElementUiEntity) {
        var text = element.content.orEmpty()
        val links = element.links
        // Content is parsed as HTML whenever a link list is present, even an empty one
        val isHtml = links != null
        val clickableLinks = mutableListOf<PremiumLinkUiEntity>()
        // Links whose URL contains IN_APP_LINK_MARKER are routed to clickListener instead of
        // becoming anchors.
        links?.forEach { link ->
            if (!link.url.contains(IN_APP_LINK_MARKER)) {
                text = text.replace(
                    /* oldValue = */ link.text,
                    /* newValue = */ "<a href=${link.url}>${link.text}</a>"
                )
            } else {
                clickableLinks.add(link)
            }
        }
        // When any in-app link is found, the spans are laid on the text after HTML parsing, so
        // anchors for web links stay tappable.
        setText(if (clickableLinks.isNotEmpty()) {
            createLinkedText(text, clickableLinks)
        } else {
            if (isHtml) HtmlCompat.fromHtml(text, 0) else text
        })
    }

    /**
     * Binds view state to this [PremiumTextView] by applying disabled styling (alpha and lock icon)
     * if [PremiumViewState.isDisabled] is true, or restoring full alpha otherwise.
     */
    @ModelProp
    fun setViewState(state: PremiumViewState) {
        // The enabled state restores alpha only. A left drawable that is already set stays in
        // place.
        if (state.isDisabled) setDisabledStyle(state.element) else setFullAlpha()
    }

    companion object {
        private const val ALPHA_FULL = 255
        /**
         * 158 of 255 is about 62% opacity.
         */
        private const val ALPHA_DISABLED = 158
        private const val IN_APP_LINK_MARKER = "#openbank"
    }
}
