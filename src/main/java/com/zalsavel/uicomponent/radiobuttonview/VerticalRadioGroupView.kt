/*
 * Renders a titled vertical radio group from a RadioGroupViewState and reports the checked
 * button's position to an optional callback. setState restyles the title, applies padding, then
 * rebuilds every button from scratch, giving each button its list index as view id. The
 * checked-change callback therefore receives that index. clear detaches the listener and removes
 * the buttons when the view is recycled.
 */
package com.zalsavel.uicomponent.radiobuttonview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.databinding.ViewRadioGroupBinding
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class VerticalRadioGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view, so textTitle and radioGroup are the
     * children that every method below changes.
     */
    private val binding: ViewRadioGroupBinding = inflate<ViewRadioGroupBinding>(attachToRoot = true)

    @ModelProp
    fun setState(state: RadioGroupViewState) {
        // Title margins are replaced only when a padding is given, so a null value keeps the
        // previous margins. For example, 16 becomes dpToPx(16) on the left and right.
        state.titleHorizontalPadding?.let { padding ->
            val textParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textParams.setMargins(
                dpToPx(padding),
                0,
                dpToPx(padding),
                0
            )

            binding.textTitle.layoutParams = textParams
        }

        // Buttons from an earlier state are dropped before the rebuild, so they are not added
        // twice.
        binding.radioGroup.removeAllViews()

        // A resource of 0 is treated like null, and the current appearance or color is left
        // unchanged.
        state.titleAppearanceRes?.takeIf { it != 0 }?.let {
            TextViewCompat.setTextAppearance(binding.textTitle, it)
        }

        state.titleColorRes?.takeIf { it != 0 }?.let {
            binding.textTitle.setTextColor(getColor(it))
        }

        binding.textTitle.text = state.title
        addRadioButtons(state)
        // Outer padding stays as it is when viewSpaces is null; each side is converted from dp.
        state.viewSpaces?.let { viewSpaces ->
            setPadding(
                dpToPx(viewSpaces.left),
                dpToPx(viewSpaces.top),
                dpToPx(viewSpaces.right),
                dpToPx(viewSpaces.bottom)
            )
        }
    }

    private fun addRadioButtons(state: RadioGroupViewState) {
        state.buttons.forEachIndexed { index, radioButtonViewState ->
            val button = RadioButton(context)
            radioButtonViewState.textAppearanceRes?.takeIf { it != 0 }?.let {
                TextViewCompat.setTextAppearance(button, it)
            }
            radioButtonViewState.textColorRes?.takeIf { it != 0 }?.let {
                button.setTextColor(button.getColor(it))
            }
            // Using the list position as the id lets the checked id sent to the listener map
            // straight back to state.buttons.
            button.id = index
            button.text = radioButtonViewState.buttonText
            // With the default checkedButtonId of 0 the first button is checked; an index outside
            // the list leaves every button unchecked.
            button.isChecked = state.checkedButtonId == index

            val rdButtonParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The left margin adds the title padding so buttons line up with the title. For
            // example, a horizontal margin of 4 and a title padding of 12 gives dpToPx(16).
            rdButtonParams.setMargins(
                button.dpToPx(state.buttonHorizontalMargin + (state.titleHorizontalPadding ?: 0)),
                button.dpToPx(state.buttonVerticalMargin),
                button.dpToPx(state.buttonHorizontalMargin),
                button.dpToPx(state.buttonVerticalMargin + (state.titleHorizontalPadding ?: 0))
            )
            button.layoutParams = rdButtonParams

            binding.radioGroup.addView(button)
        }
    }

    private fun dispatchCheckedChange(
        function: ((Int) -> Unit)?,
        group: RadioGroup,
        id: Int
    ) {
        function?.invoke(id)
    }

    @CallbackProp
    fun setCheckedChangeListener(checkedChangeListener: ((Int) -> Unit)?) {
        // Setting the callback replaces any earlier listener; a null callback keeps a listener
        // that does nothing.
        binding.radioGroup.setOnCheckedChangeListener { group, id ->
            dispatchCheckedChange(
                checkedChangeListener,
                group,
                id
            )
        }
    }

    @OnViewRecycled
    fun clear() {
        // The listener is removed before the buttons, so recycling cannot send a stale callback.
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.radioGroup.removeAllViews()
    }
}
