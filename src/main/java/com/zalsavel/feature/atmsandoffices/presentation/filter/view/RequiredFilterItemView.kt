/*
 * Renders one required filter as a row with an icon, a label, a switch and an optional bottom
 * divider, exposed to Epoxy as a model with those values and a click callback as properties. Its
 * toggle handling matches the additional filter row: taps only report through toggleListener, and
 * the switch shows the state last bound through toggledOn.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.atmsandoffices.databinding.ItemRequiredFilterViewBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class RequiredFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemRequiredFilterViewBinding

    @ModelProp
    @DrawableRes
    var iconRes: Int = 0
        set(value) {
            // A value of 0 means no icon and clears the image, since 0 is never a valid resource
            // id.
            if (value == 0) {
                binding.imageIcon.setImageDrawable(null)
            } else {
                binding.imageIcon.setImageResource(value)
            }
            field = value
        }

    @CallbackProp
    var toggleListener: (() -> Unit)? = null
        set(value) {
            // Clicking anywhere on the row only fires the callback; the switch changes once a new
            // toggledOn value is bound.
            binding.root.setOnClickListener { value?.invoke() }
            binding.toggle.setOnCheckedChangeListener { _, _ ->
                toggledOn = !toggledOn
                value?.invoke()
            }
            field = value
        }

    @set:TextProp
    var label: CharSequence?
        get() = binding.textLabel.text
        set(value) {
            binding.textLabel.text = value
        }

    @set:ModelProp
    var showBottomDivider: Boolean
        get() = binding.divider.isVisible
        set(value) {
            binding.divider.isVisible = value
        }

    @set:ModelProp
    var toggledOn: Boolean
        get() = binding.toggle.isChecked
        set(value) {
            // The listener is removed while isChecked is set, so this update neither reverts
            // itself nor fires the callback, and then it is restored.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = value
            binding.toggle.setOnCheckedChangeListener { _, _ ->
                toggledOn = !toggledOn
                toggleListener?.invoke()
            }
        }

    init {
        binding = inflate(ItemRequiredFilterViewBinding::class, LayoutInflater.from(context), this, true)
    }
}
