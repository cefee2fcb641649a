/*
 * Displays one metal account as a row in an Epoxy list: name, icon, amount, optional weight and a
 * refill button. Epoxy calls setMetalAccount on each bind, which fills the views, stores the
 * entity and rebinds click listeners that pass the account id to onClick or onRefillClick. When
 * amountVisible is false, amount and weight are shown through the privacy mask string, filled with
 * their last character. Because it is a DraggableItemView, onDrag hides the refill button and
 * onDrop restores it from the stored entity, so the button only returns after setMetalAccount has
 * run.
 */
package com.zalsavel.feature.metalaccounts.presentation.view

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
import com.zalsavel.feature.metalaccounts.R
import com.zalsavel.feature.metalaccounts.databinding.ViewProductMetalAccountBinding
import com.zalsavel.feature.metalaccounts.presentation.entity.MetalAccountUiEntity
import com.zalsavel.feature.metalaccounts.presentation.entity.amountVisible
import com.zalsavel.feature.presentation.products.DraggableItemView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class MetalAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DraggableItemView {

    /**
     * The binding inflates the layout with attachToRoot set to true, so its views become direct
     * children of this ConstraintLayout.
     */
    private val binding: ViewProductMetalAccountBinding =
        inflate(ViewProductMetalAccountBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * As Epoxy callback props, these may be null and are cleared when the view is recycled; the
     * listeners set in setMetalAccount read them only at click time.
     */
    @set:CallbackProp
    var onClick: ((String) -> Unit)? = null
    @set:CallbackProp
    var onRefillClick: ((String) -> Unit)? = null
    /**
     * Holds the last bound entity so onDrop can restore the refill button without a rebind.
     */
    private var metalAccount: MetalAccountUiEntity? = null

    init {
        background = getDrawable(R.drawable.control_ripple_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        val paddingHorizontal = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val paddingVertical = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        // The top padding keeps its current value; only the left, right and bottom padding are
        // replaced.
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingVertical)
        // Turning off clipping lets children and their shadows draw into the padding and outside
        // the bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Only the refill button's listener is removed here; the row's own listener stays until the
     * next bind replaces it.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        this.contentDescription = contentDesc
    }

    @ModelProp
    fun setMetalAccount(metalAccount: MetalAccountUiEntity) {
        with(binding) {
            // This must be stored before the views are filled so that onDrop sees the same entity
            // the row shows.
            this@MetalAccountItemView.metalAccount = metalAccount

            textName.text = metalAccount.name
            imageIcon.setImageResource(metalAccount.iconRes)

            (if (metalAccount.amountVisible) {
                textAmount.text = metalAccount.amount
                textWeight.setNonNullOrHide(metalAccount.weight.takeUnless { it.isNullOrBlank() })
            } else {
                // Hidden amounts only reveal their last character through the privacy mask
                textAmount.text = getString(
                    R.string.metal_account_amount_privacy_mask,
                    metalAccount.amount.last()
                )

                // A null or blank weight hides the view; any other weight is masked the same way
                // as the amount.
                textWeight.setNonNullOrHide(
                    metalAccount.weight
                        ?.takeUnless { it.isBlank() }
                        ?.let { getString(R.string.metal_account_amount_privacy_mask, it.last()) }
                )
            })

            // The refill button shows only for accounts that allow it, and onDrop applies the same
            // rule.
            buttonAction.isVisible = metalAccount.refillAllowed

            // Both lambdas capture this bind's id, so a recycled view always reports the account
            // it currently shows.
            this@MetalAccountItemView.setOnSingleClickListener { this@MetalAccountItemView.onClick?.invoke(metalAccount.id) }
            buttonAction.setOnSingleClickListener { this@MetalAccountItemView.onRefillClick?.invoke(metalAccount.id) }
        }
    }

    override fun onDrag() {
        binding.buttonAction.isVisible = false
    }

    override fun onDrop() {
        // If no account has been bound, the null check yields false and the button stays hidden.
        binding.buttonAction.isVisible = metalAccount?.refillAllowed == true
    }
}
