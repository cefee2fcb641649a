/*
 * Renders a list of card advantages according to a loading state. Content with a non-null list
 * adds one advantage card per entry and then a bottom spacer. Loading and None add a fixed run of
 * skeleton placeholders, each preceded by a divider. Error adds nothing.
 */
package com.zalsavel.uicomponent.showcase

import android.widget.ImageView
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity
import com.zalsavel.uicomponent.showcase.view.CardAdvantageViewModel_

/**
 * Epoxy controller for generating the card advantages list
 */
@Suppress("MagicNumber")
class CardShowcaseEpoxyController(
  private val advantageClickListener: (entity: AdvantageUiEntity) -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<AdvantageUiEntity>>() {

  /**
   * Add items based on [LcenState]
   */
  override fun buildModels(
    lcenState: LcenState<Unit>,
    advantages: List<AdvantageUiEntity>?
  ) {
    // Content with a null advantages list also adds nothing, so the result matches the Error
    // branch.
    when (lcenState) {
      is LcenState.Content -> if (advantages != null) {
        buildContentState(advantages)
      }
      is LcenState.Loading,
      LcenState.None -> buildLoadingState()
      is LcenState.Error -> {
        // no-op
      }
    }
  }

  /**
   * Build content state
   */
  private fun buildContentState(data: List<AdvantageUiEntity>) {
    data.forEachIndexed { position, entity ->
      CardAdvantageViewModel_().apply {
          advantage(entity)
          advantageClickListener(advantageClickListener)
          // Ids are built from the index, for example "content0" and "content1", so two identical
          // entities still get distinct ids.
          id("content$position")
        }
        .addTo(this)
    }

    SpaceModel_()
      .apply {
        id("bottom_space")
        height(BOTTOM_SPACE_DP)
      }
      .addTo(this)
  }

  /**
   * Build skeleton loading state
   */
  private fun buildLoadingState() {
    // PRELOAD_RANGE is 0 until 4, so num runs from 0 to 3 and four divider-and-skeleton pairs are
    // built.
    PRELOAD_RANGE.forEach { num ->
      buildSkeleton(num)
    }
  }

  /**
   * Build skeleton
   */
  private fun buildSkeleton(num: Int) {
    // The num suffix keeps each divider id distinct, just as it does for the skeleton ids below.
    divider("loading_more_top_divider_$num")

    SkeletonViewModel_()
      .apply {
        id("loading_more_$num")
        imageResource(R.drawable.card_transaction_statement_load)
        // The horizontal padding is set to 0 and the image is scaled with FIT_CENTER.
        horizontalPadding(0)
        scaleType(ImageView.ScaleType.FIT_CENTER)
      }
      .addTo(this)
  }

  companion object {
    private const val BOTTOM_SPACE_DP = 110

    private val PRELOAD_RANGE: IntRange = 0 until 4
  }

}
