/*
 * Displays one loyalty guide row with its title and passes taps on, together with the bound guide
 * state. Epoxy sets guide and clickListener, then calls useProps once all props are in place.
 * useProps binds the title and registers the tap handler again.
 */
package com.zalsavel.feature.loyalty.presentation.views.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyRuleBinding
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyGuideItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ItemLoyaltyRuleBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * As a CallbackProp it is nullable, and Epoxy clears it when the view is unbound.
     */
    var clickListener: ((LoyaltyGuideViewState) -> Unit)? = null
        @CallbackProp
        set

    /**
     * lateinit, so reading it before Epoxy assigns it throws. useProps runs only after props are
     * set, so it can read it.
     */
    @ModelProp
    lateinit var guide: LoyaltyGuideViewState

    init {
        binding.root.setSelectableItemBackground()
    }

    @AfterPropsSet
    fun useProps() {
        binding.textLoyaltyRuleTitle.text = guide.title

        // The handler reads clickListener when the tap happens, so it uses the latest listener; if
        // the listener is null, the tap does nothing.
        binding.root.setOnSingleClickListener {
            clickListener?.invoke(guide)
        }
    }
}
