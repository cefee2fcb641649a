/*
 * A non-scrolling, nested Epoxy recycler view that renders loyalty header item states through its
 * own LoyaltyHeaderEpoxyController. Setting headerItems passes the list to the controller, and
 * reading it returns the controller's current data. The controller is created lazily on first
 * access and attached to this view at that moment. Its callbacks read the listener fields each
 * time they fire, so a listener replaced later still takes effect, and a null listener makes the
 * click do nothing.
 */
package com.zalsavel.feature.loyalty.presentation.views.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.controllers.LoyaltyHeaderEpoxyController
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemErrorType
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemState
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
internal class LoyaltyHeaderContentView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThemedEpoxyRecyclerView(context, attrs, defStyleAttr) {

    @set:ModelProp
    var headerItems: List<LoyaltyHeaderItemState>?
        get() = epoxyController.currentData
        set(value) {
            epoxyController.setData(value)
        }

    @set:CallbackProp
    var spendBonusesClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var refreshClickListener: ((type: LoyaltyHeaderItemErrorType) -> Unit)? = null

    private val epoxyController: LoyaltyHeaderEpoxyController by androidLazy {
        LoyaltyHeaderEpoxyController(
            { spendBonusesClickListener?.invoke() },
            { refreshClickListener?.invoke(it) }
        ).also(::setController)
    }

    override fun init() {
        super.init()

        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_inverted))
        // A vertical, non-reversed layout, so items stack from top to bottom in list order.
        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        setNestedScrollingEnabled(false)
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}
