/*
 * A full-width Epoxy row that shows one suggestion as an icon and a text, both given as resource
 * ids. The layout is inflated and attached to this view when it is built. Each @ModelProp setter
 * writes straight to its own child through the binding, so Epoxy may call them in any order on a
 * reused view.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewBrokerSuccessSuggestionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BrokerSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBrokerSuccessSuggestionBinding =
        inflate(ViewBrokerSuccessSuggestionBinding::class, LayoutInflater.from(context), this, true)

    @ModelProp
    fun setIcon(@DrawableRes iconId: Int) {
        binding.iconSuggestion.setImageResource(iconId)
    }

    @ModelProp
    fun setText(@StringRes suggestionId: Int) {
        // The string id is resolved to text by the getString extension before it is set on the
        // TextView.
        binding.textSuggestion.text = getString(suggestionId)
    }
}
