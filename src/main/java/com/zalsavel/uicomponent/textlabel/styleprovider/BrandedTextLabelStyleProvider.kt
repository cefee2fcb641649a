/*
 * Styles a text label's title, underline and bottom message from a TextLabelViewState.Style, with
 * or without animation. update is the entry point. It starts a delayed transition when animating,
 * then reads the description view's current text to pick the layout: a large, offset title with
 * secondary colors, or a smaller title colored by style. Finally it sets the underline margins and
 * visibility and refreshes the bottom message. Colors come from theme attributes on every call, so
 * the description text must be set before update runs.
 */
package com.zalsavel.uicomponent.textlabel.styleprovider

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.animateTextSize
import com.zalsavel.library.presentation.extensions.animateTranslationY
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

class BrandedTextLabelStyleProvider(
    private val rootView: View,
    private val titleView: TextView,
    private val descriptionView: TextView,
    private val underlineView: View,
    private val bottomMessageView: TextView,
    private val iconView: ImageView
) : TextLabelStyleProvider {

    /**
     * Loaded once at construction. The book font is used for the enlarged title and the medium
     * font for the smaller one.
     */
    private val mediumTypeface = ResourcesCompat.getFont(rootView.context, R.font.whitney_medium)
    private val bookTypeface = ResourcesCompat.getFont(rootView.context, R.font.whitney_book)

    /**
     * Holds a theme attribute, not a color. It is resolved on each update, so changing it repaints
     * nothing until the next update.
     */
    @AttrRes
    private var errorColorRes: Int = R.attr.color_text_danger

    /**
     * Built on the first animated update. The icon and bottom message fade as their visibility
     * changes, while the root and underline animate their bounds, for example when the bottom
     * message changes the height.
     */
    private val transitions: TransitionSet by androidLazy {
        TransitionSet().apply {
            setInterpolator(AccelerateDecelerateInterpolator())
            addTransition(TransitionSet()
                .addTransition(Fade(Fade.IN))
                .addTransition(Fade(Fade.OUT))
                .apply {
                    addTarget(iconView)
                    addTarget(bottomMessageView)
                })
            addTransition(ChangeBounds().apply {
                addTarget(rootView)
                addTarget(underlineView)
            })
        }
    }

    /**
     * Insets the underline 16dp at both ends and writes the top and bottom margins back unchanged.
     * Reassigning layoutParams requests a new layout. The underline must sit in a
     * ConstraintLayout, or the cast throws.
     */
    private fun applyDefaultDividerMargins() {
        val defaultMargin = rootView.dpToPx(16)
        val params = underlineView.layoutParams as ConstraintLayout.LayoutParams
        val topMargin = params.topMargin
        val bottomMargin = params.bottomMargin

        params.marginStart = defaultMargin
        params.topMargin = topMargin
        params.marginEnd = defaultMargin
        params.bottomMargin = bottomMargin

        underlineView.layoutParams = params
    }

    /**
     * Uses zero start and end margins, so the underline spans the full width in the error case.
     */
    private fun applyNoDividerMargins() {
        val defaultMargin = rootView.dpToPx(0)
        val params = underlineView.layoutParams as ConstraintLayout.LayoutParams
        val topMargin = params.topMargin
        val bottomMargin = params.bottomMargin

        params.marginStart = defaultMargin
        params.topMargin = topMargin
        params.marginEnd = defaultMargin
        params.bottomMargin = bottomMargin

        underlineView.layoutParams = params
    }

    /**
     * Moves the 16sp title down to the midpoint of the title and description heights. For example,
     * heights 40 and 30 give 35 - 20 = 15px. A result of zero or less, such as an empty
     * description that measures 0 (20 - 20 = 0) or views not yet measured, falls back to 14dp.
     */
    private fun applyTitleStyle(animate: Boolean) {
        val computedTranslationY: Float? =
            ((titleView.height + descriptionView.height) / 2F - titleView.height / 2F)
                .takeIf { it > 0 }
        val translationY = computedTranslationY
            ?: rootView.dpToPxPrecisely(14)

        if (animate) {
            titleView.animateTextSize(16F)
            titleView.animateTranslationY(translationY)
        } else {
            titleView.textSize = 16F
            titleView.translationY = translationY
        }

        titleView.typeface = bookTypeface
    }

    /**
     * Shrinks the title to 14sp and removes any offset left by applyTitleStyle.
     */
    private fun applyDescriptionStyle(animate: Boolean) {
        if (animate) {
            titleView.animateTextSize(14F)
            titleView.animateTranslationY(0F)
        } else {
            titleView.textSize = 14F
            titleView.translationY = 0F
        }

        titleView.typeface = mediumTypeface
    }

    /**
     * Must run before any view change in update so the transition captures the starting state.
     * rootView must be a ViewGroup, or the cast throws.
     */
    private fun beginTransition() {
        TransitionManager.beginDelayedTransition(rootView as ViewGroup, transitions)
    }

    /**
     * Shows the view only for an Error with a non-null message. A blank but non-null message still
     * makes it visible, even though update treats that case as no error.
     */
    private fun updateBottomMessage(style: TextLabelViewState.Style) {
        val message = (style as? TextLabelViewState.Style.Error)?.message

        bottomMessageView.visibility = if (message != null) View.VISIBLE else View.GONE
        bottomMessageView.text = message
        bottomMessageView.setTextColor(rootView.requireColorFromAttr(errorColorRes))
        bottomMessageView.setBackgroundColor(
            rootView.requireColorFromAttr(R.attr.color_status_danger_pale)
        )
    }

    /**
     * Apply secondary colors in case the text label has no description.
     */
    private fun applySecondaryColors() {
        titleView.setTextColor(rootView.requireColorFromAttr(R.attr.color_text_secondary))
        underlineView.setBackgroundColor(rootView.requireColorFromAttr(R.attr.color_gray_20))
    }

    override fun setErrorColor(@AttrRes colorRes: Int) {
        errorColorRes = colorRes
    }

    override fun update(style: TextLabelViewState.Style, animate: Boolean) {
        if (animate) {
            beginTransition()
        }

        // This check comes first, so with no description the title layout wins even for an Error
        // style.
        val noDescription = descriptionView.text.isNullOrEmpty()

        val errorStyle = style as? TextLabelViewState.Style.Error
        val hasError = !errorStyle?.message.isNullOrBlank()
        val defaultStyle = style as? TextLabelViewState.Style.Default
        // The underline shows only for an error or for a Default style with hasDivider. An Error
        // with a blank message hides it.
        val noDivider = !hasError && (defaultStyle == null || !defaultStyle.hasDivider)

        when {
            noDescription -> {
                applyTitleStyle(animate = animate)
                applySecondaryColors()
                applyDefaultDividerMargins()
            }
            hasError -> {
                applyDescriptionStyle(animate = animate)
                applyColorsForStyle(style)
                applyNoDividerMargins()
            }
            else -> {
                applyDescriptionStyle(animate = animate)
                applyColorsForStyle(style)
                applyDefaultDividerMargins()
            }
        }

        // INVISIBLE keeps the underline's space, so the label's height stays the same.
        underlineView.visibility = if (noDivider) View.INVISIBLE else View.VISIBLE
        updateBottomMessage(style)
    }

    /**
     * The when covers every Style subclass; adding a subclass requires a new branch here.
     */
    private fun applyColorsForStyle(style: TextLabelViewState.Style) {
        when (style) {
            is TextLabelViewState.Style.Default -> {
                applyDefaultColors()
            }
            is TextLabelViewState.Style.Error -> {
                applyErrorColors()
            }
        }
    }

    private fun BrandedTextLabelStyleProvider.applyDefaultColors() {
        titleView.setTextColor(rootView.requireColorFromAttr(R.attr.color_text_secondary))
        underlineView.setBackgroundColor(rootView.requireColorFromAttr(R.attr.color_gray_20))
    }

    private fun BrandedTextLabelStyleProvider.applyErrorColors() {
        titleView.setTextColor(rootView.requireColorFromAttr(errorColorRes))
        underlineView.setBackgroundColor(rootView.requireColorFromAttr(errorColorRes))
    }

    companion object
}
