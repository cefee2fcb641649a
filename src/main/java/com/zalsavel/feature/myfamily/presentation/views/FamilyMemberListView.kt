package com.zalsavel.feature.myfamily.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.R
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView

/**
 * An [androidx.recyclerview.widget.RecyclerView] sub-class that renders the list of all family
 * members.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FamilyMemberListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ThemedEpoxyRecyclerView(context, attrs, defStyleAttr) {
    /**
     * A controller for building epoxy models.
     */
    private val controller = MemberListController()

    init {
        val horizontalPadding = dpToPx(18)
        val verticalPadding = dpToPx(24)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_inverted))
        // Lets items scroll into the padding instead of being clipped at the padded edge.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setController(controller)
    }

    /**
     * Updates a list of view states.
     *
     * @param state The state for the family members view.
     */
    @ModelProp
    fun setState(state: List<FamilyMemberItemViewState>) {
        controller.setData(state)
    }

    /**
     * A family member was clicked.
     */
    @CallbackProp
    var clickListener: ((subscriberId: Long) -> Unit)? = null

    inner class MemberListController : TypedEpoxyController<List<FamilyMemberItemViewState>>() {
        override fun buildModels(data: List<FamilyMemberItemViewState>?) {
            // Null data builds no models, the same as an empty list.
            if (data != null) {
                data.forEachIndexed { index, state ->
                    familyMemberView {
                        // Ids come from position only, so a reordered list rebinds each slot in
                        // place instead of moving items.
                        id("family_member_$index")
                        state(state.state)
                        // Passes the member id, not the list index, and reads the outer listener
                        // and the slot's current member at click time (a rebound slot keeps its
                        // first listener).
                        clickListener { currentData?.getOrNull(index)?.let { clickListener?.invoke(it.memberId) } }
                        // Every item except the last gets a 28 dp end gap; with three members,
                        // only the first two get it.
                        if (index != data.lastIndex) {
                            // Do not add margin to the end
                            marginEnd(28)
                        }
                    }
                }
            }
        }
    }
}
