/*
 * An Epoxy row that shows one card condition by building a CardMinimalConditionView for each
 * subcondition and stacking them in a container from its binding. Each new model value rebuilds
 * the container's children from scratch.
 */
package com.zalsavel.feature.cardconditions.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardshowcase.presentation.entities.CardConditionUiEntity
import com.zalsavel.feature.databinding.ItemCardConditionBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardConditionItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: ItemCardConditionBinding =
      inflate(true)

  @ModelProp
  fun setCardCondition(cardCondition: CardConditionUiEntity) {
    // All child views are built before the container is touched, and an empty subcondition list
    // leaves the container empty.
    val conditionViews = cardCondition
        .subconditions
        .map { subcondition ->
          return@map CardMinimalConditionView(context).apply {
            setConditions(subcondition.title, subcondition.subtitle)
          }
        }

    // Clearing first stops rows left from an earlier binding of a recycled view from piling up
    // beside the new ones.
    binding.containerCardConditionItem.removeAllViews()
    conditionViews.forEach(binding.containerCardConditionItem::addView)
  }
}
