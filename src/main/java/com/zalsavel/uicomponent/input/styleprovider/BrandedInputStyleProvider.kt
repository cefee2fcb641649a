/*
 * Styles a text input made of an EditText, a floating title, an underline, a bottom message and
 * optional icons. It picks colors, title position, icon visibility and underline margins from the
 * input's focus, whether it is empty, and a TextInputStyle. Callers drive it only through update.
 * That call can start a delayed transition on the root, then takes one of three branches (focused,
 * empty, filled) and finally refreshes the bottom message. The color properties are read again on
 * each update, and labelExpanded is the state that stops the two title methods from repeating
 * their work.
 */
package com.zalsavel.uicomponent.input.styleprovider

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zalsavel.library.presentation.extensions.animateTextSize
import com.zalsavel.library.presentation.extensions.animateTranslationY
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle.Correct
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle.Default
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle.Error
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle.Loading
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle.Locked
import com.zalsavel.uicomponent.input.styleprovider.InputStyleProvider.IconType

/**
 * icons maps each IconType to its view. placeholderProvider is called on each focused or empty
 * update, and a null result becomes an empty string.
 */
class BrandedInputStyleProvider(
    private val root: View,
    private val input: EditText,
    private val title: TextView,
    private val underline: View,
    private val bottomMessage: TextView,
    private val icons: Map<IconType, View>,
    private val placeholderProvider: () -> String?
) : InputStyleProvider {

    /**
     * A missing map entry leaves these null. Every use below checks for null or casts with as?, so
     * an input without that icon simply skips it.
     */
    private val progressIcon: View? = icons[IconType.Progress]
    private val lockIcon: View? = icons[IconType.Lock]
    private val infoIcon: View? = icons[IconType.Info]

    /**
     * Medium is set by lowerLabel and book by raiseLabel. Neither typeface change is animated.
     */
    private val mediumTypeface = ResourcesCompat.getFont(root.context, R.font.whitney_medium)
    private val bookTypeface = ResourcesCompat.getFont(root.context, R.font.whitney_book)

    /**
     * Holds only fades. The targets added below limit fading to the icon views, plus the bottom
     * message while bottomMessageTransitionEnabled is true.
     */
    private val fadeTransitions = TransitionSet().addTransition(Fade(Fade.IN)).addTransition(Fade(Fade.OUT))

    /**
     * Built once at construction, so later changes to the icons map do not alter which views are
     * animated. bottomMessageTransitionEnabled adds or removes the bottom message target.
     */
    private val transitionSet = TransitionSet().apply {
        interpolator = AccelerateDecelerateInterpolator()

        addTransition(fadeTransitions)
        icons.forEach {
            fadeTransitions.addTarget(it.value)
        }
        if (bottomMessageTransitionEnabled) {
            fadeTransitions.addTarget(bottomMessage)
        }
        // ChangeBounds animates size and position changes of the root and the underline, such as
        // the margin changes made by applyUnderlineMargins and resetUnderlineMargins.
        addTransition(
            ChangeBounds().also {
                it.addTarget(root)
                it.addTarget(underline)
            }
        )
    }

    /**
     * Each set adds bottomMessage to the fade targets or removes it, so its visibility changes
     * fade only while this is true.
     */
    var bottomMessageTransitionEnabled = false
        set(value) {
            field = value
            if (value) fadeTransitions.addTarget(bottomMessage) else fadeTransitions.removeTarget(bottomMessage)
        }
    /**
     * True while the title sits at zero translation with 14sp text, and false after raiseLabel.
     * Both title methods return early when the state already matches, so repeated updates do not
     * restart their animations.
     */
    private var labelExpanded = true

    /**
     * When true, an empty unfocused input gets a blank EditText hint and its title is shifted into
     * the input area. When false, the placeholder is shown as the hint and the title stays at zero
     * translation.
     */
    var titleTransitionEnabled = true
    /**
     * Every color setter maps 0 back to its default. Values are theme attribute ids resolved
     * through requireColorFromAttr, except textColorRes, which is a color resource read through
     * getColor.
     */
    override var errorColorAttr: Int = R.attr.color_text_danger
        set(value) {
            field = if (value != 0) value else R.attr.color_text_danger
        }
    override var hintColorAttr: Int = R.attr.color_text_secondary
        set(value) {
            field = if (value != 0) value else R.attr.color_text_secondary
        }
    override var textColorRes: Int = R.color.text_input_color
        set(value) {
            field = if (value != 0) value else R.color.text_input_color
        }
    override var underlineFocusedColorAttr: Int = R.attr.color_bg_blue
        set(value) {
            field = if (value != 0) value else R.attr.color_bg_blue
        }
    override var underlineDefaultColorAttr: Int = R.attr.color_gray_20
        set(value) {
            field = if (value != 0) value else R.attr.color_gray_20
        }
    /**
     * The setter also tints the icons at once, but only those that are ImageViews. With a nonzero
     * value, the lock, info and first Custom icon all get that color. With 0, the lock icon gets
     * gray 30 while the info and Custom icons get blue.
     */
    override var iconTintColorAttr: Int = R.attr.color_gray_30
        set(value) {
            field = if (value != 0) value else R.attr.color_gray_30

            val iconDefaultTintColor = if (value != 0) value else R.attr.color_gray_30
            val iconClickableTintColor = if (value != 0) value else R.attr.color_bg_blue

            (lockIcon as? ImageView)?.setColorFilter(
                root.requireColorFromAttr(iconDefaultTintColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            (infoIcon as? ImageView)?.setColorFilter(
                root.requireColorFromAttr(iconClickableTintColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            (findCustomIcon() as? ImageView)?.setColorFilter(
                root.requireColorFromAttr(iconClickableTintColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }

    /**
     * Insets the underline 16dp at start and end while keeping its top and bottom margins.
     * Reassigning layoutParams requests a new layout, which ChangeBounds animates when update
     * began a transition.
     */
    private fun applyUnderlineMargins() {
        val margin = root.dpToPx(16)

        val lp = (underline.layoutParams as ConstraintLayout.LayoutParams).apply {
            val top = topMargin
            val bottom = bottomMargin
            setMarginStart(margin)
            topMargin = top
            setMarginEnd(margin)
            bottomMargin = bottom
        }
        underline.layoutParams = lp
    }

    /**
     * Same as applyUnderlineMargins but with 0 margins, so the underline spans the full width.
     * This runs while the input is focused or while the bottom message is shown.
     */
    private fun resetUnderlineMargins() {
        val margin = root.dpToPx(0)

        val lp = (underline.layoutParams as ConstraintLayout.LayoutParams).apply {
            val top = topMargin
            val bottom = bottomMargin
            setMarginStart(margin)
            topMargin = top
            setMarginEnd(margin)
            bottomMargin = bottom
        }
        underline.layoutParams = lp
    }

    /**
     * Returns the view of the first Custom key in the map's iteration order, or null when there is
     * none.
     */
    private fun findCustomIcon(): View? {
        val activeCustomIconType = icons.keys.firstOrNull { it is IconType.Custom }
        return activeCustomIconType?.let { icons[it] }
    }

    private fun raiseLabel(animate: Boolean) {
        if (!labelExpanded) return
        labelExpanded = false

        // Both heights are 0 before the first layout pass.
        val inputViewHeight = input.height
        val labelViewHeight = title.height

        // The translation works out to half the input height. For example, an input of 96px and a
        // title of 40px give 68 - 20 = 48px. A result that is not positive, as before layout,
        // falls back to 14dp.
        val centerPointY = (inputViewHeight / 2f) + (labelViewHeight / 2f)

        var titleTranslation = (centerPointY - (labelViewHeight / 2f)).takeIf { it > 0 }

        if (titleTranslation == null) {
            titleTranslation = root.dpToPxPrecisely(14)
        }

        // The title moves down into the input area and grows to 16sp.
        if (animate) {
            title.animateTextSize(16f)
            title.animateTranslationY(titleTranslation)
        } else {
            title.textSize = 16f
            title.translationY = titleTranslation
        }

        title.typeface = bookTypeface
    }

    /**
     * Mirrors raiseLabel. It acts only after a raise, returning the title to zero translation at
     * 14sp.
     */
    private fun lowerLabel(animate: Boolean) {
        if (labelExpanded) return
        labelExpanded = true

        if (animate) {
            title.animateTextSize(14f)
            title.animateTranslationY(0f)
        } else {
            title.textSize = 14f
            title.translationY = 0f
        }

        title.typeface = mediumTypeface
    }

    /**
     * Records the root's current state so that the changes made in the rest of update animate with
     * transitionSet. The cast throws if root is not a ViewGroup.
     */
    private fun beginTransition() {
        TransitionManager.beginDelayedTransition(root as ViewGroup, transitionSet)
    }

    /**
     * A non-null hint takes priority over the Error message for both text and colors. A hint gets
     * hintColorAttr on the hint background; otherwise the message gets errorColorAttr on the pale
     * danger background. Text and colors are set even when the message is hidden.
     */
    private fun updateBottomMessage(hint: String?, style: TextInputStyle, visible: Boolean) {
        val hasHint = hint != null
        val styleIsError = style is Error

        // Error colors reach the title and underline here only when the message is shown. This
        // overrides the focused colors when a focused, filled field has an error message.
        if (styleIsError && visible) {
            applyStyleColors(style)
        }

        // Set visibility
        bottomMessage.visibility = if (visible) View.VISIBLE else View.GONE

        // Set text
        val styleMessage = (style as? Error)?.message
        // For a style other than Error with no hint, the text becomes null, which a TextView shows
        // as empty.
        bottomMessage.text = if (hasHint) hint else styleMessage

        // Set colors
        val textColorAttr = if (hasHint) hintColorAttr else errorColorAttr
        val bgColorAttr = if (hasHint) R.attr.color_status_hint else R.attr.color_status_danger_pale

        bottomMessage.setTextColor(root.requireColorFromAttr(textColorAttr))
        bottomMessage.setBackgroundColor(bottomMessage.requireColorFromAttr(bgColorAttr))
    }

    private fun updateHint(style: TextInputStyle, hint: String) {
        // The placeholder goes into the EditText hint only when titleTransitionEnabled is false.
        // The lock icon is always hidden here, and the progress icon shows only for Loading.
        if (titleTransitionEnabled) input.hint = "" else input.hint = hint

        lockIcon?.visibility = View.GONE
        progressIcon?.visibility = if (style is Loading) View.VISIBLE else View.GONE
    }

    /**
     * Unlike applyNormalColors, this also sets the title's hint color.
     */
    private fun applyDefaultColors() {
        title.setTextColor(root.requireColorFromAttr(hintColorAttr))
        title.setHintTextColor(root.requireColorFromAttr(hintColorAttr))

        input.setTextColor(root.getColor(textColorRes))
        input.setHintTextColor(root.requireColorFromAttr(hintColorAttr))
        underline.setBackgroundColor(root.requireColorFromAttr(underlineDefaultColorAttr))
    }

    /**
     * Unlike updateHint, this always puts the placeholder into the EditText hint, whatever
     * titleTransitionEnabled is.
     */
    private fun applyFocusedHint(style: TextInputStyle, hint: String) {
        // Push hint to the edit text
        input.hint = hint

        // Hide the lock icon, show progress only while loading
        lockIcon?.visibility = View.GONE
        progressIcon?.visibility = if (style is Loading) View.VISIBLE else View.GONE
    }

    /**
     * Same colors as applyDefaultColors, except that the underline uses the focused color.
     */
    private fun applyFocusedColors() {
        title.setTextColor(root.requireColorFromAttr(hintColorAttr))
        input.setTextColor(root.getColor(textColorRes))
        input.setHintTextColor(root.requireColorFromAttr(hintColorAttr))
        underline.setBackgroundColor(root.requireColorFromAttr(underlineFocusedColorAttr))
        title.setHintTextColor(root.requireColorFromAttr(hintColorAttr))
    }

    private fun updateIcons(style: TextInputStyle) {
        // Only the filled, unfocused branch of update calls this, so the lock icon can appear only
        // while the input has text and no focus.
        when (style) {
            Default -> hideIcons(lockIcon, progressIcon)
            Correct -> hideIcons(lockIcon, progressIcon)
            is Locked -> showLockIcon(lockIcon, progressIcon, style)
            is Error -> hideErrorIcons(lockIcon, progressIcon)
            Loading -> showLoadingIcon(lockIcon, progressIcon)
        }
    }

    private fun hideIcons(lockIcon: View?, progressIcon: View?) {
        lockIcon?.visibility = View.GONE
        progressIcon?.visibility = View.GONE
    }

    private fun hideErrorIcons(lockIcon: View?, progressIcon: View?) {
        lockIcon?.visibility = View.GONE
        progressIcon?.visibility = View.GONE
    }

    private fun showLoadingIcon(lockIcon: View?, progressIcon: View?) {
        lockIcon?.visibility = View.GONE
        progressIcon?.visibility = View.VISIBLE
    }

    private fun showLockIcon(lockIcon: View?, progressIcon: View?, style: Locked) {
        // The lock icon shows only when the Locked style sets hasIcon.
        lockIcon?.visibility = if (style.hasIcon) View.VISIBLE else View.GONE
        progressIcon?.visibility = View.GONE
    }

    private fun applyStyleColors(style: TextInputStyle) {
        // Error is the only style whose colors differ from the normal ones.
        when (style) {
            Default -> applyNormalColors()
            Correct -> applyNormalColors()
            is Locked -> applyNormalColors()
            is Error -> applyErrorColors()
            Loading -> applyNormalColors()
        }
    }

    private fun applyNormalColors() {
        title.setTextColor(root.requireColorFromAttr(hintColorAttr))
        input.setTextColor(root.getColor(textColorRes))
        input.setHintTextColor(root.requireColorFromAttr(hintColorAttr))
        underline.setBackgroundColor(root.requireColorFromAttr(underlineDefaultColorAttr))
    }

    private fun applyErrorColors() {
        // The title and underline take errorColorAttr, while the entered text keeps its normal
        // color.
        title.setTextColor(root.requireColorFromAttr(errorColorAttr))
        input.setTextColor(root.getColor(textColorRes))
        // The input hint color is left unchanged
        underline.setBackgroundColor(root.requireColorFromAttr(errorColorAttr))
    }

    override fun update(hint: String?, style: TextInputStyle, animate: Boolean) {
        // The transition must begin before any property changes, so that those changes are
        // captured as its end state.
        if (animate) beginTransition()

        val inputIsFocused = input.isFocused
        val inputIsEmpty = input.text.isNullOrEmpty()
        // A blank hint counts as no hint.
        val isHintNotEmpty = !hint.isNullOrBlank()

        // errorMessageHasText is true only for an Error with a non-blank message. For example, a
        // focused field with a hint shows the bottom message, a filled Error field with a message
        // shows it, and an empty unfocused Error field hides it.
        val styleIsError = style is Error
        var errorMessageHasText = false
        if (styleIsError) {
            errorMessageHasText = !(style as Error).message.isNullOrBlank()
        }

        // Show bottom message when user starts editing the field (hint is provided)
        // or when field has text and style error message is provided
        val showBottomMessage = isHintNotEmpty && inputIsFocused
                || (errorMessageHasText && !inputIsEmpty)

        // Focus is checked before emptiness, so a focused empty field gets focused styling and a
        // lowered title. Only the filled, unfocused branch applies the style's colors and icons.
        when {
            inputIsFocused -> {
                applyFocusedColors()
                applyFocusedHint(style, placeholderProvider().orEmpty())
                lowerLabel(animate)

                resetUnderlineMargins()
            }

            // Empty and unfocused: the style does not affect colors, only whether the progress
            // icon shows, and the underline is inset 16dp.
            inputIsEmpty -> {
                applyDefaultColors()
                updateHint(style, placeholderProvider().orEmpty())

                if (titleTransitionEnabled) raiseLabel(animate) else lowerLabel(animate)

                applyUnderlineMargins()
            }

            else -> {
                applyStyleColors(style)
                updateIcons(style)

                if (inputIsEmpty && titleTransitionEnabled) raiseLabel(false)
                else lowerLabel(false)

                // The underline spans the full width when the bottom message shows below it;
                // otherwise it is inset.
                if (showBottomMessage) resetUnderlineMargins()
                else applyUnderlineMargins()
            }
        }

        // Without focus the hint is dropped, so the message falls back to the Error text. For
        // example, a filled, unfocused Error field shows its message in danger colors, while a
        // focused field with a non-blank hint shows the hint.
        val bottomMessageHint = if (isHintNotEmpty && inputIsFocused) hint else null
        updateBottomMessage(bottomMessageHint, style, showBottomMessage)
    }
}
