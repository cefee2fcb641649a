/*
 * A selectable category row for Epoxy lists, showing a title, amount, percents, a pill-shaped
 * color indicator and a clear icon. The active flag lives in isActive, whose observable delegate
 * calls applyActiveState only when the value really changes. applyActiveState swaps the ripple
 * color, background tint, text colors, clear-icon visibility and clickability, and animates the
 * swap with a delayed transition. Inactive rows take clicks through setClickListener, while active
 * rows are not clickable and expose the clear icon's listener instead.
 */
package com.zalsavel.design.kit.components.category

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.databinding.ItemCategoryBinding
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.with
import com.zalsavel.library.presentation.transition.Recolor
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.library.resources.extensions.setFillColor
import com.zalsavel.library.resources.extensions.toColorStateList
import com.zalsavel.library.resources.extensions.withAlpha
import kotlin.properties.Delegates

/**
 * A selectable category item showing a title, an amount and percents.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
public class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DesignKitComponent {
    private val binding: ItemCategoryBinding =
        inflate(ItemCategoryBinding::class, LayoutInflater.from(this.context), this, true)
    /**
     * Pill-shaped indicator drawable set on imageColorIndicator in init; its fill comes from
     * setCategoryColor.
     */
    private val categoryDrawable: MaterialShapeDrawable = MaterialShapeDrawable().apply {
        ShapeAppearanceModel.PILL.let(this::setCornerSize)
    }
    /**
     * Shared 6 dp rounded shape, so the background content and the ripple mask have identical
     * outlines.
     */
    private val cornerShapeModel = ShapeAppearanceModel().withCornerSize(dpToPxPrecisely(6))
    private val grayDrawable: MaterialShapeDrawable = MaterialShapeDrawable(cornerShapeModel)
        .apply { setTint(requireColorFromAttr(R.attr.color_gray_50)) }
    private val primaryDrawable: MaterialShapeDrawable = MaterialShapeDrawable(cornerShapeModel)
        .apply { setTint(requireColorFromAttr(R.attr.color_bg_primary)) }
    /**
     * The ripple starts with the inactive color; grayDrawable is the visible background that
     * applyActiveState retints, and primaryDrawable only bounds where the ripple draws.
     */
    private val rippleDrawable: RippleDrawable = RippleDrawable(
        /* color = */ rippleColor(isActive = false),
        /* content = */ grayDrawable,
        /* mask = */ primaryDrawable
    )

    init {
        binding.root.background = rippleDrawable
        // Clips the row's content to the outline supplied by the rounded background.
        binding.root.clipToOutline = true
        binding.imageColorIndicator.setImageDrawable(categoryDrawable)
        // Needed because the isActive delegate only reacts to changes, so its initial false would
        // never style the view.
        applyActiveState(isActive = false)
    }

    /**
     * Picks the opposite attr to the background tint chosen in applyActiveState (active: gray_50,
     * inactive: bg_primary), at 16% alpha.
     */
    private fun rippleColor(isActive: Boolean): ColorStateList {
        return when (isActive) {
            true -> requireColorFromAttr(R.attr.color_gray_50)
            false -> requireColorFromAttr(R.attr.color_bg_primary)
        }.withAlpha(0.16f).toColorStateList()
    }

    /**
     * Recolor animates the text and background colors, Fade the clear icon's visibility, and
     * ChangeBounds any layout shift caused by the icon appearing or disappearing.
     */
    private fun animateColorChange() {
        val transition: Transition = Recolor()
            .addTarget(binding.textName)
            .addTarget(binding.textAmount)
            .addTarget(binding.root)
        val fade: Transition = Fade().addTarget(binding.imageClear)
        beginDelayedTransition(
            ChangeBounds().with(transition).with(fade)
        )
    }

    @Suppress("KotlinConstantConditions")
    private fun applyActiveState(isActive: Boolean) {
        rippleDrawable.setColor(rippleColor(isActive))
        // Must run before the properties below change, so the delayed transition records the old
        // state as its starting point.
        animateColorChange()

        // Setup Background

        grayDrawable.setTintList(
            requireColorStateListFromAttr(
                when (isActive) {
                    // Active rows get the primary background and inactive rows gray_50, mirroring
                    // the ripple color choice.
                    true -> R.attr.color_bg_primary
                    false -> R.attr.color_gray_50
                }
            )
        )

        // Setup Title, Amount and ClearButton

        val textColorRes = when (isActive) {
            true -> R.attr.color_text_primary
            false -> R.attr.color_text_inverted
        }.let(this::requireColorFromAttr)
        // textPercents is not recolored and keeps its layout color in both states.
        binding.textName.setTextColor(textColorRes)
        binding.textAmount.setTextColor(textColorRes)

        // Setup Clear Icon

        binding.imageClear.isVisible = isActive

        // Setup Touch Feedback
        isClickable = !isActive
    }

    // Attrs

    /**
     * The View Title.
     */
    @ModelProp
    public fun setTitle(
        title: String
    ): Unit = binding.textName.setText(title)

    /**
     * The Amount Text Description.
     */
    @ModelProp
    public fun setAmount(
        amount: String
    ): Unit = binding.textAmount.setText(amount)

    /**
     * The Percents Text.
     */
    @ModelProp
    public fun setPercents(
        percents: String
    ): Unit = binding.textPercents.setText(percents)

    /**
     * The [ColorInt] used for the Category Indicator Icon.
     */
    @ModelProp
    public fun setCategoryColor(
        @ColorInt colorInt: Int
    ): Unit = categoryDrawable.setFillColor(colorInt)

    /**
     * This will be called when this View is Active
     * to let others Clear it's State.
     */
    @ModelProp
    public fun setClearClickListener(
        listener: KeyedClickListener
    ): Unit = binding.imageClear.setOnSingleClickListener(listener)

    /**
     * This will be called when View Receives a Click,
     * in case when this View is Active it will use [setClearClickListener] instead.
     */
    @ModelProp
    public fun setClickListener(
        listener: KeyedClickListener
    ) {
        // Installs the single-click wrapper on the whole row, not on the clear icon.
        setOnSingleClickListener(listener)
        // Re-applies the rule that active rows aren't clickable, in case installing the listener
        // changed clickability.
        isClickable = !isActive
    }

    /**
     * Set the Enabled State for this [View].
     */
    @ModelProp
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled rows are drawn at half opacity, since super.setEnabled alone leaves their look
        // unchanged.
        alpha = when (enabled) {
            true -> 1.0f
            false -> 0.5f
        }
    }

    /**
     * Exposed to Epoxy as the active prop. Binding the same value twice does nothing, while false
     * to true runs applyActiveState(true) exactly once.
     */
    @set:ModelProp
    public var isActive: Boolean by Delegates.observable(
        initialValue = false,
        onChange = { _, oldValue, newValue ->
            when (oldValue != newValue) {
                true -> applyActiveState(isActive = newValue)
                false -> Unit
            }
        }
    )
}
