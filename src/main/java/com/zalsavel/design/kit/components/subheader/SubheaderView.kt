/*
 * Renders a subheader row as a ConstraintLayout that serves as an Epoxy model view, with a start
 * text, an end text, start and end arrows, and a skeleton loading bar. Each ModelProp or TextProp
 * setter maps one model property onto one child view of the inflated binding, and SubheaderMode
 * supplies most of these values through the state extension. Clicks on the row and on the end text
 * are forwarded to keyed listeners. toggle rotates whichever arrows are visible, and the private
 * expanded flag records the last state so that only a change is animated.
 */
package com.zalsavel.design.kit.components.subheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.databinding.ViewSubheaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.presentation.extensions.stopSkeletonAnimation
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
public class SubheaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DesignKitComponent {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction, before init runs.
     */
    private val binding: ViewSubheaderBinding =
        ViewSubheaderBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    /**
     * Holds the last value passed to animateArrow. It starts false, matching a view's default
     * rotation of 0.
     */
    private var expanded: Boolean = false

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var clickListener: KeyedClickListener? = null

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var endTextClickListener: KeyedClickListener? = null

    init {
        // The lambdas read the listener fields when a click happens, so a listener bound later
        // still takes effect. After recycling nulls a listener, the click does nothing.
        binding.root.setOnSingleClickListener { clickListener?.onClick(it) }
        binding.textEnd.setOnSingleClickListener { endTextClickListener?.onClick(it) }
        // The grey fill with 2dp corners forms the skeleton placeholder shown in loading mode.
        binding.viewLoading.background = MaterialShapeDrawable().apply {
            fillColor = requireColorStateListFromAttr(R.attr.color_gray_10)
            setCornerSize(dpToPxPrecisely(2))
        }

        // The pivots are set once here, so every later rotation turns the arrows about their
        // centre.
        setArrowPivots()
    }

    @ModelProp
    public fun setArrowEndVisibility(isVisible: Boolean) {
        binding.imageArrowEnd.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @ModelProp
    public fun setArrowStartVisibility(isVisible: Boolean) {
        binding.imageArrowStart.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @ModelProp
    public fun setBackgroundColorAttr(@AttrRes colorAttr: Int) {
        binding.root.setBackgroundColor(requireColorFromAttr(colorAttr))
    }

    @ModelProp
    public fun setLoadingVisibility(isVisible: Boolean) {
        binding.viewLoading.run {
            // The skeleton animation is started or stopped together with visibility, so it runs
            // only while the placeholder is shown.
            this.isVisible = isVisible
            if (isVisible) {
                startSkeletonAnimation()
            } else {
                stopSkeletonAnimation()
            }
        }
    }

    @ModelProp
    public fun setRootClickable(isClickable: Boolean) {
        this.isClickable = isClickable
    }

    @TextProp
    public fun setTextEnd(text: CharSequence?) {
        // Unlike setTextStart, this setter accepts null, which clears the end text.
        binding.textEnd.text = text
    }

    @ModelProp
    public fun setTextEndColorAttr(@AttrRes colorAttr: Int) {
        binding.textEnd.setTextColor(requireColorFromAttr(colorAttr))
    }

    @ModelProp
    public fun setTextEndVisibility(isVisible: Boolean) {
        binding.textEnd.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @TextProp
    public fun setTextStart(text: CharSequence) {
        binding.textStart.text = text
    }

    @ModelProp
    public fun setTextStartVisibility(isVisible: Boolean) {
        binding.textStart.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @ModelProp
    public fun setTitleTextAppearance(@StyleRes appearanceAttr: Int) {
        // A text appearance can set the text colour, so a colour applied earlier by
        // setTitleTextColorAttr may be replaced by this call.
        TextViewCompat.setTextAppearance(binding.textStart, appearanceAttr)
    }

    @ModelProp
    public fun setTitleTextColorAttr(@AttrRes colorAttr: Int) {
        binding.textStart.setTextColor(requireColorFromAttr(colorAttr))
    }

    @ModelProp
    public fun toggle(isExpanded: Boolean) {
        // Only visible arrows are rotated, so arrow visibility must be bound before toggle for an
        // arrow to show the state. Each SubheaderMode entry makes at most one arrow visible.
        if (binding.imageArrowStart.visibility == View.VISIBLE) {
            animateArrow(binding.imageArrowStart, isExpanded)
        }
        if (binding.imageArrowEnd.visibility == View.VISIBLE) {
            animateArrow(binding.imageArrowEnd, isExpanded)
        }
    }

    // Rotates the arrow; animated only when the expanded state changes.
    private fun animateArrow(view: ImageView, isExpanded: Boolean) {
        view.clearAnimation()
        // For example, with expanded false and isExpanded true, the arrow rotates from 0 to 180
        // degrees over 300 ms after a 50 ms delay. Binding true again takes the else branch and
        // sets 180 at once, as happens on a rebound row.
        if (expanded != isExpanded) {
            view.animate()
                .rotation(if (isExpanded) 180f else 0f)
                .setInterpolator(DecelerateInterpolator())
                .setStartDelay(50)
                .setDuration(300)
                .start()
        } else {
            view.rotation = if (isExpanded) 180f else 0f
        }
        // Updated on every call, including the instant branch, so the next bind compares against
        // this value.
        expanded = isExpanded
    }

    private fun setArrowPivots() {
        binding.imageArrowStart.apply {
            // Pivot values are pixel offsets from the top-left corner, not fractions of the size:
            // 12dp is the centre of the 24dp arrow.
            pivotX = dpToPxPrecisely(12)
            pivotY = dpToPxPrecisely(12)
        }
        binding.imageArrowEnd.apply {
            pivotX = dpToPxPrecisely(12)
            pivotY = dpToPxPrecisely(12)
        }
    }
}
