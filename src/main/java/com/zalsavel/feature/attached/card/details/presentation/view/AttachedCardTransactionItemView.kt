/*
 * Renders one card transaction as an Epoxy list row. The model passes an AttachOperationUiEntity
 * to setOperation, which fills the name, type, status, amount and icon in the inflated binding. A
 * tap anywhere on the row calls the optional clickListener. The amount's text colour comes from
 * the private helpers below: orange for failed operations, green for positive amounts and black
 * otherwise.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.databinding.ViewAttachedCardTransactionItemBinding
import com.zalsavel.feature.attached.card.details.presentation.model.AttachOperationUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class AttachedCardTransactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so every child view exists before
     * setOperation runs.
     */
    private val binding =
        ViewAttachedCardTransactionItemBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        // The lambda reads clickListener at click time, so a callback the model sets or clears
        // later still takes effect.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    fun setOperation(item: AttachOperationUiEntity): Unit = with(binding) {
        name.text = item.description
        description.setText(item.type)
        processingIcon.isInvisible = !item.processing
        // Shown only for failed operations with a non-blank status, but the text is assigned in
        // every case.
        errorText.isVisible = !item.isSuccessful && !item.status.isNullOrBlank()
        errorText.text = item.status
        balance.bindBalance(item.money, !item.isSuccessful)

        this@AttachedCardTransactionItemView.loadImageDeprecated(item.iconUrl)
            .placeholder(R.drawable.attached_card_transaction_skeleton_icon)
            .error(getDrawable(R.drawable.icon_for_payment))
            .fitCenter()
            .into(operationIcon)
    }

    @CallbackProp
    var clickListener: (() -> Unit)? = null
}

@ColorRes
private fun Money.resolveAmountColor(error: Boolean): Int {
    return when {
        error -> R.color.orange
        // Failure outranks the sign: a failed +150 is orange, a successful +150 is green, and 0 or
        // -20 is black.
        amount.toLong() > 0 -> R.color.green
        else -> R.color.black
    }
}

private fun TextView.bindBalance(money: Money, error: Boolean) {
    text = money.format(
        showPositiveSign = true
    )
    setTextColor(getColor(money.resolveAmountColor(error)))
}
