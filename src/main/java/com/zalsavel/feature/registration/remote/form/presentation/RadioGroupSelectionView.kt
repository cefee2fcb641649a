/*
 * Renders a title, an optional help icon and a radio group from a RadioGroupSelectionViewState as
 * an Epoxy model view. On every bind, setState redraws the title and sets the hint icon's
 * visibility. It then creates a fresh set of buttons, checks the one at selectedIndex and attaches
 * the selection listener. Both callback properties are read only when the user taps, and a
 * selection is reported as the child's position, which matches the radioButtons order.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.ViewRadioGroupSelectionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RadioGroupSelectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewRadioGroupSelectionBinding::class, LayoutInflater.from(this.context), this, true)

    @set:CallbackProp
    var helpClickListener: ((RadioGroupSelectionViewState.Hint) -> Unit)? = null

    @set:CallbackProp
    var checkedChangeListener: ((selectedIndex: Int) -> Unit)? = null

    @ModelProp
    fun setState(newState: RadioGroupSelectionViewState?) {
        // A null state leaves the current content untouched.
        newState?.let {
            binding.textTitle.setText(it.title)

            with(binding.imageHelp) {
                visibility = if (it.hint == null) View.GONE else View.VISIBLE

                it.hint?.let { hint ->
                    setOnSingleClickListener { _ ->
                        helpClickListener?.invoke(hint)
                    }
                }
            }

            // Clears the old buttons so that repeated binds don't stack them, which keeps child
            // positions equal to radioButtons indices.
            binding.radioGroup.removeAllViews()

            it.radioButtons.forEach(::addRadioButton)
            // Requires selectedIndex to point at an existing button, so radioButtons must not be
            // empty.
            binding.radioGroup.check(binding.radioGroup.getChildAt(it.selectedIndex).id)

            // Converts the checked view id back to its child position; for example, tapping the
            // third button reports 2.
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                checkedChangeListener?.invoke(binding.radioGroup.indexOfChild(group.findViewById(checkedId)))
            }
        }
    }

    private fun addRadioButton(state: RadioGroupSelectionViewState.RadioGroupButtonViewState) {
        with(binding.radioGroup) {
            val radioButton = this@RadioGroupSelectionView.inflate(R.layout.view_radio_group_item, false) as RadioButton
            radioButton.setText(state.title)

            // Each button spans the group's width, with margins of 8dp at the start and 16dp at
            // the end, converted to pixels.
            val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.marginStart = this@RadioGroupSelectionView.dpToPx(8)
            layoutParams.marginEnd = this@RadioGroupSelectionView.dpToPx(16)

            addView(radioButton, layoutParams)
        }
    }
}
