/*
 * Renders one archived credit as an Epoxy row. Epoxy generates a model from the annotated setters,
 * and setCredit binds the credit's title, icon and end date. Row taps are forwarded to onClick
 * with the credit id. Padding, elevation and the selectable background are set once in init, not
 * on each bind.
 */
package com.zalsavel.feature.credits.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.credits.R
import com.zalsavel.feature.credits.databinding.ViewArchivedCreditBinding
import com.zalsavel.feature.credits.presentation.model.CreditUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class ArchivedCreditItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Epoxy sets this callback on bind. The click lambda reads it at tap time, so it uses the
     * current value even if the value changes after setCredit.
     */
    @set:CallbackProp
    var onClick: ((id: String) -> Unit)? = null

    private val binding = inflate<ViewArchivedCreditBinding>(inflater = LayoutInflater.from(context), container = this, attachToRoot = true)

    /**
     * Epoxy calls this on recycle, and it nulls the root's click listener. setCredit installs a
     * fresh listener on every bind.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.root.setOnClickListener(null)
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setCredit(credit: CreditUiEntity) {

        binding.textTitle.text = credit.title
        binding.iconCredit.setImageResource(credit.iconRes)
        // factEndDate goes into the paid-date text exactly as given, with no formatting here.
        binding.textPaidDate.text = credit.factEndDate

        binding.root.setOnSingleClickListener {
            onClick?.invoke(credit.id)
        }

    }

    init {
        elevation = getDimension(R.dimen.common_view_elevation)
        background = getDrawable(R.drawable.common_selectable_view_background)
        updatePadding(
            left = getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
            right = getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
        )
    }

}
