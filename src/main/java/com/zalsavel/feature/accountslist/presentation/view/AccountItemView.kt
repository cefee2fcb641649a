/*
 * Renders one account row in an Epoxy list, showing the name, the icon, the amount or a privacy
 * mask, and a refill button. setAccount binds the data and keeps the entity, so that onDrop can
 * bring back the button after onDrag has hidden it. Clicks on the row and on the button pass the
 * account id to the callback props.
 */
package com.zalsavel.feature.accountslist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.accountslist.R
import com.zalsavel.feature.accountslist.databinding.ViewProductAccountBinding
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity
import com.zalsavel.feature.accountslist.presentation.entity.amountVisible
import com.zalsavel.feature.presentation.products.DraggableItemView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DraggableItemView {

    /**
     * Inflated and attached when the view is constructed, so all children exist before the init
     * block and setAccount run.
     */
    private val binding = ViewProductAccountBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last bound entity. It is null until setAccount runs, and in that case onDrop
     * leaves the button hidden.
     */
    private var account: AccountUiEntity? = null

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        // The horizontal dimension pads both the left and right sides, the top keeps its current
        // padding, and the bottom takes a separate vertical dimension.
        with(getDimension(R.dimen.products_padding_horizontal_16dp).toInt()) {
            setPadding(
                this,
                paddingTop,
                this,
                getDimension(R.dimen.products_padding_vertical_24dp).toInt()
            )
        }

        // With clipping off, children may draw past the padding and the view bounds.
        clipChildren = false
        clipToPadding = false
    }

    @CallbackProp
    var onClick: ((accountId: String) -> Unit)? = null

    @CallbackProp
    var onActionClick: ((accountId: String) -> Unit)? = null

    /**
     * Epoxy calls this when the view is recycled. Only the button listener is cleared, and the
     * next setAccount replaces the row listener.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }

    override fun onDrag() {
        binding.buttonAction.isVisible = false
    }

    override fun onDrop() {
        // The button comes back only if the last bound account is refillable.
        binding.buttonAction.isVisible = account?.isRefillable ?: false
    }

    @ModelProp
    fun setAccount(account: AccountUiEntity) {
        this.account = account
        binding.textName.text = account.name
        binding.iconAccount.setImageResource(account.iconRes)
        if (account.amountVisible) {
            binding.textAmount.text = account.amount
        } else {
            // The masked text still shows the currency label.
            binding.textAmount.text =
                getString(R.string.account_amount_privacy_mask, account.currency)
        }
        binding.buttonAction.isVisible = account.isRefillable
        // The text is cleared when refill is not allowed, which matches the hidden button.
        binding.buttonAction.text =
            if (account.isRefillable) getString(R.string.account_widget_refill) else null
        // Each listener captures this account's id and reads the callback property when clicked,
        // so a callback set after binding still takes effect.
        setOnSingleClickListener {
            onClick?.invoke(account.id)
        }
        binding.buttonAction.setOnSingleClickListener {
            onActionClick?.invoke(account.id)
        }
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }
}
