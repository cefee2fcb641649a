/*
 * Shows a filter chip that wraps an inflated inner button and can be used as an Epoxy model view
 * or from XML. Every public setter writes to the inner button. Text and icon changes also
 * recompute its padding, and the active flag switches between two colour sets. The init block
 * reads XML attributes through those same setters, then calls refresh() so that padding and
 * colours are applied even when nothing differed from the defaults.
 */
package com.zalsavel.design.kit.components.buttons.filter

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewFilterButtonBinding
import com.zalsavel.design.kit.entity.ViewSpaces
import com.zalsavel.design.kit.entity.setPadding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.EMPTY
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.getDrawable
import com.zalsavel.library.resources.toDrawableResource
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.library.resources.extensions.toColorStateList
import com.zalsavel.library.resources.extensions.withAlpha
import kotlin.properties.Delegates

/**
 * Padding sets for the four combinations of text and icon that updatePadding chooses between. The
 * text-with-icon set is uneven, with 10 on the left and 7 on the right.
 */
private val textWithIconPadding = ViewSpaces(left = 10, right = 7)
private val iconOnlyPadding = ViewSpaces(horizontal = 8)
private val textOnlyPadding = ViewSpaces(horizontal = 10)
private val noPadding = ViewSpaces(0)

/**
 * Filter button implementation.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class FilterButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
  DesignKitComponent {

  private val binding: ViewFilterButtonBinding = inflate(true)

  // Colours are re-applied only when the value actually changes. Assigning the current value again
  // does nothing.
  @set:ModelProp
  var isActive: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
    if (oldValue != newValue) {
      updateColors(newValue)
    }
  }

  // Enabled state lives on the inner button, not on this layout.
  override fun isEnabled(): Boolean = binding.button.isEnabled

  override fun setEnabled(enabled: Boolean) {
    binding.button.isEnabled = enabled
  }

  init {
    context.obtainStyledAttributes(attrs, R.styleable.FilterButton, 0, 0).apply {
      // When the attribute is absent or false, this assignment matches the initial false and
      // updateColors does not run. That is why refresh() below applies the colours explicitly.
      isActive = getBoolean(R.styleable.FilterButton_active, false)

      setText(getText(R.styleable.FilterButton_android_text).toTextResource())

      getDrawable(R.styleable.FilterButton_icon)?.let {
        setIcon(it.toDrawableResource())
        // Without an iconSize attribute, the icon is sized to the drawable's intrinsic width.
        setIconSize(getDimensionPixelSize(R.styleable.FilterButton_iconSize, it.intrinsicWidth))
      }

      recycle()
    }
    refresh()
  }

  @ModelProp
  @JvmOverloads
  fun setIcon(icon: DrawableResource = DrawableResource.EMPTY) {
    binding.button.icon = getDrawable(icon)
    updatePadding()
  }

  @ModelProp
  @JvmOverloads
  fun setIconSize(@Px pxSize: Int? = null) {
    // A null size leaves the button's current icon size unchanged.
    pxSize?.let { binding.button.iconSize = pxSize }
  }

  // Clicks are registered on the inner button, which is the view that receives the touches.
  override fun setOnClickListener(listener: OnClickListener?) {
    binding.button.setOnClickListener(listener)
  }

  @ModelProp
  fun setText(text: TextResource) {
    binding.button.text = text.toCharSequence(context)
    updatePadding()
  }

  // Reapplies padding and colours from the current state, whatever state the observers left
  // behind.
  private fun refresh() {
    updatePadding()
    updateColors(isActive)
  }

  // Active uses the gray_10 background with primary text, and inactive uses gray_50 with inverted
  // text. The icon tint and text share one colour, and the ripple is that colour at 20% alpha.
  private fun updateColors(isActive: Boolean) {
    var colorAttr: Int

    with(binding.button) {
      if (isActive) {
        backgroundTintList = requireColorStateListFromAttr(R.attr.color_gray_10)
        colorAttr = R.attr.color_text_primary
      } else {
        backgroundTintList = requireColorStateListFromAttr(R.attr.color_gray_50)
        colorAttr = R.attr.color_text_inverted
      }
      val textColor = requireColorFromAttr(colorAttr)
      iconTint = textColor.toColorStateList()

      setTextColor(textColor)
      rippleColor = textColor.withAlpha(0.2f).toColorStateList()
    }
  }

  // Picks padding from whether the text is non-empty and whether an icon is set. For example,
  // empty text with an icon uses iconOnlyPadding with no icon gap. Both text and icon add a 3dp
  // gap between them.
  private fun updatePadding() {
    val text = binding.button.text
    val hasText = !text.isNullOrEmpty()
    val hasIcon = binding.button.icon != null

    when {
      hasText && hasIcon -> {
        binding.button.setPadding(textWithIconPadding)
        binding.button.iconPadding = binding.button.dpToPx(3)
      }
      hasText && !hasIcon -> {
        binding.button.setPadding(textOnlyPadding)
        binding.button.iconPadding = 0
      }
      !hasText && hasIcon -> {
        binding.button.setPadding(iconOnlyPadding)
        binding.button.iconPadding = 0
      }
      !hasText && !hasIcon -> {
        binding.button.setPadding(noPadding)
        binding.button.iconPadding = 0
      }
    }
  }
}
