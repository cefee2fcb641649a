/*
 * Epoxy model view that shows a vertical list of balance rows and an optional transfer button
 * inside a padded vertical LinearLayout. Each setState call builds a new row adapter and binds
 * each item's icon, name and amount. Row taps and the transfer button call the callback properties
 * that Epoxy sets, reading them at click time.
 */
package com.zalsavel.feature.balance.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.balance.R
import com.zalsavel.feature.balance.databinding.ViewBalanceItemBinding
import com.zalsavel.feature.balance.databinding.ViewSlideBalanceBinding
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getString
import com.redmadrobot.flipper.flipperPoint

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class BalanceSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onTransferClick: (() -> Unit)? = null

    @set:CallbackProp
    var onBalanceItemClick: (() -> Unit)? = null

    private val binding = inflate(ViewSlideBalanceBinding::class, LayoutInflater.from(context), this, true)

    @ModelProp
    fun setState(state: BalanceSlideViewState) {
        binding.apply {
            // The button hides once the list grows past three items, so four rows hide it even
            // when showTransferButton is true.
            buttonTransfer.isVisible =
                state.showTransferButton && state.items.size <= COUNT_ITEMS_WITHOUT_SCROLL

            listItems.setVertical()
            // A fresh adapter is created on every setState, so all rows are bound again from the
            // new state.
            listItems.adapter = itemsAdapterIndexed(state.items) { index, item ->
                Unit.bind(
                    R.layout.view_balance_item,
                    DEFAULT_VIEW_CREATOR,
                    fun ViewBalanceItemBinding.() {
                        imageIcon.setImageResource(item.icon)
                        textName.setText(item.name)
                        textAmount.setText(item.amount)
                        // Arrow visibility and row click handling are set only inside this
                        // flipperPoint block for selectCardForCompensationFeature.
                        Features.selectCardForCompensationFeature.flipperPoint {
                            navigateArrowIcon.isVisible = item.hasNavigation

                            if (item.hasNavigation) {
                                root.setSelectableItemBackground()
                                root.setOnSingleClickListener {
                                    onBalanceItemClick?.invoke()
                                }
                            } else {
                                // The listener, clickability and background are cleared so a row
                                // view previously bound with navigation loses its tap handling.
                                root.setOnClickListener(null)
                                root.isClickable = false
                                root.background = null
                            }
                        }
                        // Every row except the last gets a divider; with three items, indices 0
                        // and 1 show one.
                        divider.isVisible = index != state.items.size - 1
                    },
                    { view: View -> ViewBalanceItemBinding::class.bind(view) }
                )
            }
        }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        contentDescription = getString(R.string.content_desc_view_balance_slide)
        // Padding is 16 dp on the left, top and right, with none at the bottom.
        val padding = dpToPx(PADDING_DEFAULT)
        setPadding(padding, padding, padding, 0)
        binding.buttonTransfer.setOnSingleClickListener { onTransferClick?.invoke() }
    }

    private companion object {
        const val COUNT_ITEMS_WITHOUT_SCROLL = 3
        const val PADDING_DEFAULT = 16
    }
}
