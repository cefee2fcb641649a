/*
 * A row view that shows a hint line, a value line and an icon, redrawn from one of five state
 * kinds. setData stores the state and hands it to a per-state method. That method starts a 200 ms
 * auto transition, restyles both texts, sets their visibility, backgrounds and skeleton animation,
 * and swaps the image. The stored state also steers clicks: the overridden setOnClickListener
 * wraps the caller's listener, so in the Error state a tap only fades the value text in again
 * instead of reaching the listener. A colour set through setValueTextColorRes is kept and
 * reapplied after every state except Error, since applying a text appearance can replace it.
 */
package com.zalsavel.feature.enrollment.presentation.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.transition.AutoTransition

import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.ViewEnrollmentInfoItemBinding
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.clearTextAndHide
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor

class EnrollmentInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's children directly under this view.
     */
    private val binding: ViewEnrollmentInfoItemBinding =
        ViewEnrollmentInfoItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Last fade started by an Error-state tap, kept so a repeated tap can cancel it before
     * starting another.
     */
    private var alphaAnimator: ObjectAnimator? = null

    /**
     * 0 marks "no custom colour"; a fully transparent colour, whose int is also 0, is therefore
     * never reapplied.
     */
    private var valueTextColor: Int = 0
    /**
     * Last state passed to setData; handleClick reads it to decide whether a tap reaches the
     * listener.
     */
    private var state: EnrollmentInfoItemViewState = EnrollmentInfoItemViewState.None
    /**
     * The caller's listener, held here because the platform listener slot is filled with a
     * wrapper.
     */
    private var clickListener: OnClickListener? = null

    init {
        setSelectableItemBackground()
        // Horizontal padding is fixed at 16 dp on both sides, while vertical padding from XML or
        // style is kept.
        setPadding(dpToPx(16), paddingTop, dpToPx(16), paddingBottom)
    }

    /**
     * In the Error state, a tap replays a fade on the value text and does not call the listener;
     * in every other state it forwards to the stored listener, if any.
     */
    private fun handleClick(v: View) {
        when (state) {
            is EnrollmentInfoItemViewState.Error -> {
                // Cancelling first stops two fades from fighting when taps come quickly.
                alphaAnimator?.cancel()

                // Alpha jumps to 0 and rises to 1 over 250 ms, so the error text blinks back in.
                alphaAnimator = ObjectAnimator.ofFloat(binding.textValue, View.ALPHA, 0f, 1f)
                    .apply {
                        duration = 250
                        start()
                    }
            }

            else -> clickListener?.onClick(v)
        }
    }

    private fun animateTransition() {
        // Each state setter calls this before touching any view, so the transition captures the
        // layout as it was before the changes.
        beginDelayedTransition(AutoTransition().apply { duration = 200 })
    }

    private fun applyValueColor() {
        // Skipping the 0 marker leaves the colour from the text appearance in effect.
        if (valueTextColor != 0) {
            binding.textValue.setTextColor(valueTextColor)
        }
    }

    /**
     * Shows both texts, with the error style on the value. Unlike the other setters, it does not
     * call applyValueColor, so a custom colour is not put back over the error appearance.
     */
    private fun setError(data: EnrollmentInfoItemViewState.Error) {
        binding.apply {
            animateTransition()

            // Hint text
            TextViewCompat.setTextAppearance(
                textHint,
                R.style.TextAppearance_Openbank_Enrollment_HintText
            )
            textHint.text = data.hint
            textHint.isVisible = true
            // Clearing the background and animation removes any skeleton left behind by a Loading
            // state.
            textHint.background = null
            textHint.clearAnimation()

            // Value text
            TextViewCompat.setTextAppearance(
                textValue,
                R.style.TextAppearance_Openbank_Enrollment_ValueText_Error
            )
            textValue.text = data.text
            textValue.isVisible = true
            textValue.background = null
            textValue.clearAnimation()

            // Image
            image.setImageDrawable(data.icon)
        }
    }

    /**
     * Uses the single-line hint style and hides the value text, since Hint always carries a null
     * text.
     */
    private fun setHint(data: EnrollmentInfoItemViewState.Hint) {
        binding.apply {
            animateTransition()

            // Hint text
            TextViewCompat.setTextAppearance(
                textHint,
                R.style.TextAppearance_Openbank_Enrollment_HintText_Single
            )
            textHint.text = data.hint
            textHint.isVisible = true
            textHint.background = null
            textHint.clearAnimation()

            // Value text
            TextViewCompat.setTextAppearance(
                textValue,
                R.style.TextAppearance_Openbank_Enrollment_ValueText
            )
            textValue.clearTextAndHide()
            textValue.background = null
            textValue.clearAnimation()

            // Image
            image.setImageDrawable(data.icon)

            applyValueColor()
        }
    }

    /**
     * Shows skeleton placeholders over space-only strings, so each line's width follows the
     * requested length without readable text. For example, Loading(4, 0) gives a hint of four
     * spaces and a null text.
     */
    private fun setLoading(data: EnrollmentInfoItemViewState.Loading) {
        binding.apply {
            animateTransition()

            // Hint text
            TextViewCompat.setTextAppearance(
                textHint,
                R.style.TextAppearance_Openbank_Enrollment_HintText
            )
            // The hint is null when Loading got a zero hint length.
            textHint.setNonNullOrHide(data.hint)
            textHint.setBackgroundResource(R.drawable.skeleton_enrollment_item_hint)
            textHint.startSkeletonAnimation()

            // Value text
            TextViewCompat.setTextAppearance(
                textValue,
                R.style.TextAppearance_Openbank_Enrollment_ValueText
            )
            textValue.setNonNullOrHide(data.text)
            textValue.setBackgroundResource(R.drawable.skeleton_enrollment_item_value)
            textValue.startSkeletonAnimation()

            // Image
            image.setImageDrawable(data.icon)

            applyValueColor()
        }
    }

    /**
     * Hides both texts. None carries a null icon, so the image is cleared as well.
     */
    private fun setNone(data: EnrollmentInfoItemViewState.None) {
        binding.apply {
            animateTransition()

            // Hint text
            TextViewCompat.setTextAppearance(
                textHint,
                R.style.TextAppearance_Openbank_Enrollment_HintText
            )
            textHint.clearTextAndHide()
            textHint.background = null
            textHint.clearAnimation()

            // Value text
            TextViewCompat.setTextAppearance(
                textValue,
                R.style.TextAppearance_Openbank_Enrollment_ValueText
            )
            textValue.clearTextAndHide()
            textValue.background = null
            textValue.clearAnimation()

            // Image
            image.setImageDrawable(data.icon)

            applyValueColor()
        }
    }

    /**
     * The value line is always made visible, even if its text is null, while the hint line depends
     * on whether a hint is present.
     */
    private fun setValue(data: EnrollmentInfoItemViewState.Value) {
        binding.apply {
            animateTransition()

            // Hint text
            TextViewCompat.setTextAppearance(
                textHint,
                R.style.TextAppearance_Openbank_Enrollment_HintText
            )
            textHint.setNonNullOrHide(data.hint)
            textHint.background = null
            textHint.clearAnimation()

            // Value text
            TextViewCompat.setTextAppearance(
                textValue,
                R.style.TextAppearance_Openbank_Enrollment_ValueText
            )
            textValue.text = data.text
            textValue.isVisible = true
            textValue.background = null
            textValue.clearAnimation()

            // Image
            image.setImageDrawable(data.icon)

            applyValueColor()
        }
    }

    fun setData(data: EnrollmentInfoItemViewState) {
        // Stored before rendering so that handleClick always follows the latest state; the when
        // covers every sealed subtype.
        state = data

        when (data) {
            is EnrollmentInfoItemViewState.Error -> setError(data)
            is EnrollmentInfoItemViewState.Hint -> setHint(data)
            is EnrollmentInfoItemViewState.Value -> setValue(data)
            is EnrollmentInfoItemViewState.None -> setNone(data)
            is EnrollmentInfoItemViewState.Loading -> setLoading(data)
        }
    }

    /**
     * Keeps the given listener and installs a wrapper that routes every tap through handleClick.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        when (l) {
            // Null removes the wrapper, so the stored null listener and the platform listener
            // agree.
            null -> super.setOnClickListener(null)
            else -> super.setOnClickListener { view ->
                handleClick(view)
            }
        }
    }

    /**
     * Resolves and stores the colour so later state changes can reapply it, then applies it at
     * once.
     */
    fun setValueTextColorRes(@ColorRes colorRes: Int) {
        valueTextColor = getColor(colorRes)
        binding.textValue.setTextColor(valueTextColor)
    }
}
