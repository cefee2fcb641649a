/*
 * A list row for Epoxy that pairs a checkbox with an HTML description whose links are clickable.
 * The layout is inflated once when the view is built, and the checkbox starts checked. Every check
 * change, whether made by the user or through setCheckedByDefault, passes through
 * handleCheckChanged to checkClickListener if one is set. Because the listener is still null while
 * init runs, the initial check fires no callback.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.BuyFundCheckBoxBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BuyFundCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view right away, and the selectable item background is then
     * applied once at construction.
     */
    private val binding = BuyFundCheckBoxBinding::class.inflate(LayoutInflater.from(context), this, true).also {
        setSelectableItemBackground()
    }

    init {
        binding.checkboxView.setOnCheckedChangeListener { compoundButton, isChecked ->
            handleCheckChanged(compoundButton, isChecked)
        }
        // The listener is already installed here, but checkClickListener is still null, so this
        // default produces no callback.
        binding.checkboxView.isChecked = true
    }

    @ModelProp
    fun setCheckedByDefault(isChecked: Boolean) {
        // Changing the state here goes through the change listener, so a listener that is already
        // set hears programmatic changes too.
        binding.checkboxView.isChecked = isChecked
    }

    @ModelProp
    fun setTextWithHtmlLinks(text: String) {
        binding.textHtmlDescription.apply {
            this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Without LinkMovementMethod the anchor spans would be drawn but would not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @set:CallbackProp
    var checkClickListener: ((Boolean) -> Unit)? = null

    private fun handleCheckChanged(button: CompoundButton, isChecked: Boolean) {
        binding.checkboxView.isChecked = isChecked
        // With no listener set, the change only updates the checkbox itself.
        checkClickListener?.invoke(isChecked)
    }
}
