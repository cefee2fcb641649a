/*
 * Animates a view's background color and text color from their values in one transition scene to
 * their values in the next. The capture methods read a single current color, and for end values
 * also the full ColorStateList, from a ColorDrawable, a MaterialShapeDrawable or the shape inside
 * a RippleDrawable, and from a TextView. They store these in TransitionValues.values through
 * delegated extension properties. createAnimator then drives the end view's drawable and text from
 * the start color to the end color, playing both animators together. For shapes, ripples and text,
 * the end action puts back the full state list so state-dependent colors apply again.
 */
package com.zalsavel.library.presentation.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.animation.addListener
import androidx.transition.Transition
import androidx.transition.TransitionValues
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.library.resources.extensions.component1
import com.zalsavel.library.resources.extensions.component2
import com.zalsavel.library.resources.extensions.getCurrentColor
import com.zalsavel.library.resources.extensions.setFillColor
import com.zalsavel.library.resources.extensions.toColorStateList

class Recolor : Transition() {

    /**
     * Each key here must match a string in getTransitionProperties, since both name the same
     * entries in TransitionValues.values.
     */
    private val backgroundColorProperty =
        createValueProperty<Int>("openbank:recolor:background_color")
    private var TransitionValues.backgroundColor by backgroundColorProperty

    private val textColorProperty = createValueProperty<Int>("openbank:recolor:text_color")
    private var TransitionValues.textColor by textColorProperty

    private val backgroundColorListProperty =
        createValueProperty<ColorStateList>("openbank:recolor:background_color_list")
    private var TransitionValues.backgroundColorList by backgroundColorListProperty

    private val textColorListProperty =
        createValueProperty<ColorStateList>("openbank:recolor:text_color_list")
    private var TransitionValues.textColorList by textColorListProperty

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.captureBackgroundColor()
        transitionValues.captureTextColorList()
        transitionValues.captureTextColor()
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.captureBackgroundColorList()
        transitionValues.captureBackgroundColor()
        transitionValues.captureTextColorList()
        transitionValues.captureTextColor()
    }

    /**
     * The transition framework compares these keys between start and end values to decide whether
     * a view changed at all.
     */
    override fun getTransitionProperties(): Array<String> {
        return arrayOf(
            "openbank:recolor:background_color_list",
            "openbank:recolor:background_color",
            "openbank:recolor:text_color_list",
            "openbank:recolor:text_color"
        )
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // A view that appears or disappears has only one side captured, so there is no pair of
        // colors to interpolate.
        if (startValues == null || endValues == null) {
            return null
        }
        // listOfNotNull drops the animators that could not be built; if both are dropped, takeIf
        // yields null and no animator runs.
        return listOfNotNull(
            startValues.createBackgroundAnimator(endValues),
            startValues.createTextColorAnimator(endValues)
        ).takeIf {
            it.isNotEmpty()
        }?.let {
            AnimatorSet().apply {
                playTogether(it)
            }
        }
    }

    private fun TransitionValues.captureBackgroundColor() {
        setBackgroundColor(
            background = view.background
        )
    }

    private fun TransitionValues.captureBackgroundColorList() {
        setBackgroundColorList(
            background = view.background
        )
    }

    private fun TransitionValues.captureTextColor() {
        setTextColor()
    }

    private fun TransitionValues.captureTextColorList() {
        setTextColorList()
    }

    private fun TransitionValues.setBackgroundColor(
        background: Drawable?,
    ) {
        // For a ripple, the color comes from the tint list of the shape nested inside it rather
        // than from the ripple itself.
        backgroundColor = when (background) {
            is ColorDrawable -> background.color
            is MaterialShapeDrawable -> background.getCurrentColor { it.fillColor }
            is RippleDrawable -> {
                val shapeDrawable = view.findShapeDrawable(background)
                shapeDrawable.getCurrentColor { it.tintList }
            }
            else -> null
        }
    }

    private fun TransitionValues.setBackgroundColorList(
        background: Drawable?,
    ) {
        // A ColorDrawable has only one color, so it is wrapped into a state list and end values
        // stay uniform across drawable types.
        backgroundColorList = when (background) {
            is ColorDrawable -> background.color.toColorStateList()
            is MaterialShapeDrawable -> background.fillColor
            is RippleDrawable -> {
                val shapeDrawable = view.findShapeDrawable(background)
                shapeDrawable.tintList
            }
            else -> null
        }
    }

    private fun TransitionValues.setTextColor() {
        (view as? TextView)?.let { textColor = it.currentTextColor }
    }

    private fun TransitionValues.setTextColorList() {
        (view as? TextView)?.let { textColorList = it.textColors }
    }

    private fun TransitionValues.createBackgroundAnimator(endValues: TransitionValues): Animator? {
        // A ColorDrawable at the start and a MaterialShapeDrawable at the end, for example, have
        // different classes, so no background animation is made.
        if (!hasSameBackgroundType(endValues)) {
            return null
        }

        val startColor = backgroundColor ?: return null
        val endColor = endValues.backgroundColor ?: return null
        if (startColor == endColor) {
            return null
        }

        // Animating sets one fill color, which overrides the state list; this restores the end's
        // full list once the animation finishes.
        fun onAnimationEnd(shapeDrawable: MaterialShapeDrawable) {
            shapeDrawable.setFillColor(endValues.backgroundColorList)
        }

        // Only the end view's drawable is changed, because that view is the one on screen after
        // the scene change.
        return when (val background = endValues.view.background) {
            is ColorDrawable -> {
                // Setting the start color before returning keeps the first frame from showing the
                // end color before the animator starts.
                background.color = startColor
                createColorAnimator(
                    startColor,
                    endColor,
                    background::setColor
                )
            }
            is MaterialShapeDrawable -> {
                background.setFillColor(startColor.toColorStateList())
                createColorAnimator(startColor, endColor, background::setFillColor) {
                    onAnimationEnd(background)
                }
            }
            is RippleDrawable -> {
                // The lookup goes through the end view so that a MaterialButton's nested layers
                // are handled.
                val materialShapeDrawable = background.findShapeDrawable(endValues)
                materialShapeDrawable.setTint(startColor)
                createColorAnimator(startColor, endColor, materialShapeDrawable::setTint) {
                    materialShapeDrawable.tintList = endValues.backgroundColorList
                }
            }
            else -> null
        }
    }

    private fun TransitionValues.createTextColorAnimator(endValues: TransitionValues): Animator? {
        // Views that are not TextViews have no text color captured, so only the background can
        // animate for them.
        val endTextView = endValues.view as? TextView ?: return null
        val startColor = textColor ?: return null
        val endColor = endValues.textColor ?: return null
        if (startColor == endColor) {
            return null
        }

        endTextView.setTextColor(startColor)
        // The end action sets textColorList again, so pressed or disabled text colors work after
        // the animation.
        return createColorAnimator(startColor, endColor, endTextView::setTextColor) {
            endTextView.setTextColor(endValues.textColorList)
        }
    }

    private fun RippleDrawable.findShapeDrawable(endValues: TransitionValues) =
        endValues.view.findShapeDrawable(this)

    /**
     * A MaterialButton needs the nested lookup in toMaterialButtonShapeDrawable; for any other
     * view, the ripple's component1 is cast directly to MaterialShapeDrawable.
     */
    private fun View.findShapeDrawable(rippleDrawable: RippleDrawable) = when (this) {
        is MaterialButton -> rippleDrawable.component1().toMaterialButtonShapeDrawable()
        else -> rippleDrawable.component1() as MaterialShapeDrawable
    }

    // A MaterialButton's ripple wraps an InsetDrawable whose LayerDrawable holds the shape as its second layer.
    private fun Drawable.toMaterialButtonShapeDrawable(): MaterialShapeDrawable {
        return ((this as InsetDrawable).drawable as LayerDrawable).component2() as MaterialShapeDrawable
    }

    private fun createColorAnimator(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        onUpdate: (Int) -> Unit,
        onAnimationEnd: () -> Unit = {}
    ): Animator {
        // ofArgb interpolates the alpha, red, green and blue channels separately rather than
        // treating the packed color int as one number.
        return ValueAnimator.ofArgb(startColor, endColor).apply {
            addUpdateListener { invokeWithAnimatedValue(onUpdate) }
            // On Android, onEnd also runs after a cancel, so the final state list is applied even
            // when the transition is cut short.
            addListener(
                onEnd = { onAnimationEnd() },
                onCancel = {},
                onRepeat = {},
                onStart = {}
            )
        }
    }

    private inline fun ValueAnimator.invokeWithAnimatedValue(onUpdate: (Int) -> Unit) {
        // The value can be cast to Int because an ofArgb animator always produces Int values.
        onUpdate(animatedValue as Int)
    }

    private fun TransitionValues.hasSameBackgroundType(endValues: TransitionValues): Boolean {
        // If either view has no background, there is no background to compare, so no background
        // animation is made.
        val startBackground = view.background ?: return false
        val endBackground = endValues.view.background ?: return false
        return startBackground::class.java == endBackground::class.java
    }
}
