/*
 * Renders an IconSwitcherViewState as a row of image views, one per item. An item shows its active
 * drawable when its id equals selectedItemId, and its inactive drawable otherwise. Epoxy sets the
 * state and the click listener; each state change trims surplus children, rebinds existing views
 * by index and appends new ones. A click reports the item's id through onItemClickListener.
 */
package com.zalsavel.uicomponent.switcher

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDrawable

/**
 * A horizontal switcher of icons, each displayed in one of
 * two states, active and inactive.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class IconSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewState: IconSwitcherViewState? = null

    init {
        orientation = HORIZONTAL
    }

    @set:CallbackProp
    var onItemClickListener: ((id: String) -> Unit)? = null

    @ModelProp
    fun setState(state: IconSwitcherViewState) {
        viewState = state
        updateItemViews()
    }

    private fun updateItemViews() {
        // A null state counts as zero items, which removes every child.
        val itemCount = viewState?.items?.size ?: 0

        // Handle difference in item counts
        if (itemCount < childCount) {
            // Drops trailing children; for example, 5 children and 3 items removes the views at
            // indexes 3 and 4.
            removeViews(itemCount, childCount - itemCount)
        }

        viewState?.items?.forEachIndexed { index, item ->
            val isSelected = viewState?.selectedItemId == item.id

            // Indexes past the current child count get new views; earlier indexes reuse the view
            // already in that position.
            if (index >= childCount) {
                addItemView(item, isSelected)
            } else {
                updateItemView(index, item, isSelected)
            }
        }
    }

    private fun addItemView(item: IconSwitcherViewState.Item, isSelected: Boolean) {
        val view = AppCompatImageView(context)
        bindItemView(view, item, isSelected)
        addView(view)
    }

    private fun bindItemView(
        view: AppCompatImageView,
        item: IconSwitcherViewState.Item,
        isSelected: Boolean
    ) {
        view.tag = item.id
        view.setImageDrawable(
            view.getDrawable(
                if (isSelected) item.activeRes else item.inactiveRes
            )
        )

        val padding = view.dpToPx(8)
        view.setPadding(padding, padding, padding, padding)

        view.setSelectableItemBackground()
        // The listener reads onItemClickListener at click time, so a replaced callback takes
        // effect without rebinding.
        view.setOnClickListener {
            onItemClickListener?.invoke(item.id)
        }
    }

    private fun updateItemView(index: Int, item: IconSwitcherViewState.Item, isSelected: Boolean) {
        bindItemView(
            view = children.toList()[index] as AppCompatImageView,
            item = item,
            isSelected = isSelected
        )
    }
}
