/*
 * Epoxy list row that shows a title next to a switch, with its model generated from the annotated
 * props. setState writes a whole LabledSwitchViewState into the views on each bind, turning theme
 * attributes into colors and splitting the padding between title and switch. A tap on the
 * selectable background only calls clickListener; the checked value shown comes from the state.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.databinding.ViewLabledSwitchBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LabledSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached on inflation, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding = ViewLabledSwitchBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy callback prop; while it is null, taps on the row do nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        binding.selectableBackground.setOnClickListener(::onSelectableClick)
    }

    @ModelProp
    fun setState(state: LabledSwitchViewState) {
        binding.title.text = state.title
        binding.switcher.isChecked = state.isChecked
        TextViewCompat.setTextAppearance(binding.title, state.titleTextAppearanceResId)
        // On a reused row the appearance's size makes the next layout skip the title's auto-size (view_labled_switch), so the title
        // kept its full size and lost its last words; setting the same sizes again fits it to its lines now.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(binding.title, TextViewCompat.getAutoSizeTextAvailableSizes(binding.title), TypedValue.COMPLEX_UNIT_PX)
        // Set after the text appearance so this color wins over any color the appearance carries.
        binding.title.setTextColor(requireColorFromAttr(state.titleTextColorAttr))

        binding.root.setBackgroundColor(requireColorFromAttr(state.backgroundColorAttr))
        binding.title.setBackgroundColor(requireColorFromAttr(state.backgroundColorAttr))
        binding.switcher.setBackgroundColor(requireColorFromAttr(state.backgroundColorAttr))
        binding.title.setMaxLines(state.titleMaxLines)
        // Null padding gives zero on every side. The title takes left, top and bottom, the switch
        // takes top, right and bottom, and the edge between them gets none. With the default
        // ViewSpaces(16, 12), the title gets dpToPx(16) on the left, and both views get dpToPx(12)
        // on top.
        binding.title.setPadding(
            dpToPx(state.padding?.left ?: 0),
            dpToPx(state.padding?.top ?: 0),
            0,
            dpToPx(state.padding?.bottom ?: 0)
        )
        binding.switcher.setPadding(
            0,
            dpToPx(state.padding?.top ?: 0),
            dpToPx(state.padding?.right ?: 0),
            dpToPx(state.padding?.bottom ?: 0)
        )

        binding.selectableBackground.setSelectableItemBackground()
    }

    /**
     * The View argument is unused; it is there so the method fits as an OnClickListener reference.
     */
    private fun onSelectableClick(view: View) {
        clickListener?.invoke()
    }
}
