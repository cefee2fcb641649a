/*
 * Epoxy-bound row that pairs a checkbox with text whose tagged link part can be tapped. Checkbox
 * changes go to checkClickListener with the new value, and a tap on the link goes to
 * textClickListener. Both callbacks are read when the event happens, so they may be set after the
 * props.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewCheckBoxClickableSpanBinding
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.span.ClickableSpan

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CheckBoxWithClickableSpan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @CallbackProp
    var textClickListener: (() -> Unit)? = null

    @CallbackProp
    var checkClickListener: ((isCheck: Boolean) -> Unit)? = null

    private var binding: ViewCheckBoxClickableSpanBinding =
        inflate(ViewCheckBoxClickableSpanBinding::class, LayoutInflater.from(getContext()), this, true)

    init {

        setSelectableItemBackground()

        binding.checkboxView.setOnCheckedChangeListener { _, isChecked ->
            binding.checkboxView.isChecked = isChecked
            checkClickListener?.invoke(isChecked)
        }
        // This runs after the change listener is attached, so the listener fires if the state
        // flips, but no callback is set yet during init.
        binding.checkboxView.isChecked = true
    }

    @ModelProp
    fun setCheckedByDefault(isChecked: Boolean) {
        // Changing the state here also triggers the change listener, which reports the value if
        // checkClickListener is already assigned.
        binding.checkboxView.isChecked = isChecked
    }

    @ModelProp
    fun setTextWithHtmlLinks(text: String) {
        val spans = mapOf(
            "link" to ClickableSpan(false) { textClickListener?.invoke() }
        )
        binding.textHtmlDescription.text = text.stylizeWithTags(spans)
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
        binding.textHtmlDescription.movementMethod = LinkMovementMethod.getInstance()
    }
}
