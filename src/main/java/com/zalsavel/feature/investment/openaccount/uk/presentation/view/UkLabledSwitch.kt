/*
 * Full-width Epoxy row with an emphasized title and a switch. The title, max lines, padding, and
 * text and background color attributes are forwarded to emphasizedTitle, and checked goes to the
 * switcher. @JvmOverloads defaults apply when the model leaves a prop unset, and a tap anywhere on
 * the row goes to clickListener.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewUkLabledSwitchBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UkLabledSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private val binding: ViewUkLabledSwitchBinding =
        inflate(ViewUkLabledSwitchBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        setSelectableItemBackground()
        // A tap does not flip the switcher here. The shown state changes only when setChecked
        // receives a new value.
        setOnClickListener(::handleClick)
    }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    /**
     * The view parameter is unused; it exists only to match the View.OnClickListener signature for
     * the method reference.
     */
    private fun handleClick(view: View) {
        clickListener?.invoke()
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.emphasizedTitle.setTitle(title)
    }

    @ModelProp
    fun setChecked(checked: Boolean) {
        binding.switcher.isChecked = checked
    }

    @ModelProp
    @JvmOverloads
    fun setBackgroundColorAttr(@AttrRes colorAttrRes: Int = R.attr.color_bg_primary) {
        val backgroundColor = requireColorFromAttr(colorAttrRes)
        binding.root.setBackgroundColor(backgroundColor)
        // The title receives the same attribute, so its background follows the row's color.
        binding.emphasizedTitle.setBackgroundColorAttr(colorAttr = colorAttrRes)
        // This runs after the color is set, so the selectable background is applied last.
        setSelectableItemBackground()
    }

    @ModelProp
    @JvmOverloads
    fun setTextColorAttr(@AttrRes colorAttrRes: Int = R.attr.color_text_secondary) {
        binding.emphasizedTitle.setTextColorAttr(colorAttr = colorAttrRes)
    }

    @ModelProp
    @JvmOverloads
    fun setTitleMaxLines(lines: Int = 1) {
        binding.emphasizedTitle.setMaxLines(lines)
    }

    @ModelProp
    @JvmOverloads
    fun setPadding(viewSpaces: ViewSpaces? = ViewSpaces(16, 12)) {
        binding.emphasizedTitle.setPadding(viewSpaces = viewSpaces)
    }
}
