/*
 * A full-width row that holds a nested vertical Epoxy list of loyalty progress items and
 * separators. setProgressList, an Epoxy model prop, rebuilds the inner list from the sealed
 * LoyaltyProgressStatusUiEntity values. Content becomes a progress model and Separator becomes a
 * separator model. Calendar clicks from any progress item go to this view's
 * onCalendarClickListener, which the outer model supplies as a callback prop.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity
import com.zalsavel.feature.loyaltyexecution.databinding.ItemLoyaltyExecutionAchievementListBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.recycler.setVertical

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyExecutionAchievementListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in the property initializer, so binding exists before Epoxy calls any prop setter.
     */
    private val binding: ItemLoyaltyExecutionAchievementListBinding =
        inflate(ItemLoyaltyExecutionAchievementListBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * As a callback prop it may be null, and while it is null the safe call in addProgressItem
     * drops calendar clicks.
     */
    @set:CallbackProp
    var onCalendarClickListener: ((List<ColoredDayUiEntity>) -> Unit)? = null

    @ModelProp
    fun setProgressList(progressList: List<LoyaltyProgressStatusUiEntity>) {
        with(binding.epoxyRecyclerViewProgressList) {
            // Runs on every call to setProgressList, and withModels then builds the inner models
            // from the list passed in that call.
            setVertical()
            withModels {
                progressList.forEachIndexed { index, progress ->
                    when (progress) {
                        is LoyaltyProgressStatusUiEntity.Content -> addProgressItem(index, progress)
                        is LoyaltyProgressStatusUiEntity.Separator -> addSeparatorItem(index, progress)
                    }
                }
            }
        }
    }

    private fun EpoxyController.addProgressItem(
        index: Int,
        content: LoyaltyProgressStatusUiEntity.Content
    ) {
        add(LoyaltyExecutionAchievementProgressViewModel_().apply {
            // Ids come from position, so the third entry gets "progress_item2". Inserting an entry
            // shifts the ids of every entry after it.
            id("progress_item$index")
            progressContent(content)
            // The outer property is read when the click happens, not when the model is built, so a
            // listener set after setProgressList still gets the day list.
            onCalendarClickListener { list: List<ColoredDayUiEntity> ->
                this@LoyaltyExecutionAchievementListView.onCalendarClickListener?.invoke(list)
            }
        })
    }

    private fun EpoxyController.addSeparatorItem(
        index: Int,
        separator: LoyaltyProgressStatusUiEntity.Separator
    ) {
        add(LoyaltyExecutionAchievementSeparatorViewModel_().apply {
            // The separator prefix keeps these ids apart from progress ids built from the same
            // index numbers.
            id("separator_item$index")
            status(separator)
        })
    }
}
