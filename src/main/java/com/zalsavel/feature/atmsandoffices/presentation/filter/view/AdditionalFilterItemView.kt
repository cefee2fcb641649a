/*
 * Renders one additional filter as a horizontal row with a text label and a switch, exposed to
 * Epoxy as a model whose label, checked state, enabled flag and click callback are bound as
 * properties. A tap on the row or on the switch reports through toggleListener, and the switch
 * shows only the state last bound through toggledOn.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.atmsandoffices.databinding.ItemAdditionalFilterViewBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AdditionalFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemAdditionalFilterViewBinding

    @CallbackProp
    var toggleListener: (() -> Unit)? = null
        set(value) {
            binding.root.setOnClickListener { value?.invoke() }
            // When the user flips the switch, toggledOn = !toggledOn reads the already changed
            // state and writes back the previous one, so the switch reverts before the callback
            // runs.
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
    var toggledOn: Boolean
        get() = binding.toggle.isChecked
        set(value) {
            // Detaching the listener first keeps this programmatic change from re-entering the
            // revert-and-callback logic.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = value
            binding.toggle.setOnCheckedChangeListener { _, _ ->
                toggledOn = !toggledOn
                toggleListener?.invoke()
            }
        }

    init {
        binding = inflate(ItemAdditionalFilterViewBinding::class, LayoutInflater.from(context), this, true)
        orientation = LinearLayout.HORIZONTAL
        val verticalPadding = dpToPx(10)
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
    }

    @ModelProp
    override fun setEnabled(enabled: Boolean) = super.setEnabled(enabled)
}
