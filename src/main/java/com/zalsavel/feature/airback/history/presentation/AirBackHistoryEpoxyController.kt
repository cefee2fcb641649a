/*
 * Turns an AirBackHistoryViewState into Epoxy models. The None and Loading states show a single
 * skeleton, Content renders the state's list of UI entities in order, and Error renders nothing.
 * Each entity type maps to one model whose id joins a constant prefix with the entity's list
 * position, so rebuilding the same list yields the same ids. Coupon clicks are reported with the
 * coupon id through the constructor callback, but only when the history-details feature point is
 * enabled at build time.
 */
package com.zalsavel.feature.airback.history.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.history.presentation.entity.DividerUiEntity
import com.zalsavel.feature.airback.history.presentation.entity.HistoryCouponAirBackUiEntity
import com.zalsavel.feature.airback.history.presentation.entity.HistoryNoContentUiEntity
import com.zalsavel.feature.airback.history.presentation.entity.SectionTitleAirBackUiEntity
import com.zalsavel.feature.airback.history.presentation.entity.SmallDividerUiEntity
import com.zalsavel.feature.airback.history.presentation.entity.TitleAirBackUiEntity
import com.zalsavel.feature.airback.history.presentation.entity.UsedAirBackUiEntity
import com.zalsavel.feature.airback.history.presentation.view.AirBackHistorySkeletonViewModel_
import com.zalsavel.feature.airback.history.presentation.view.AirBackUsedCouponViewModel_
import com.zalsavel.feature.airback.history.presentation.view.UsedAirBacksViewModel_
import com.zalsavel.feature.airback.root.presentation.view.AirBackNoContentViewModel_
import com.zalsavel.feature.airback.root.presentation.view.AirBackNoContentViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * itemClickListener is handed to coupon models and is called only when a user taps a coupon. It is
 * not called while models are built.
 */
internal class AirBackHistoryEpoxyController(
    private val itemClickListener: (String) -> Unit
) : TypedEpoxyController<AirBackHistoryViewState>() {

    override fun buildModels(state: AirBackHistoryViewState) {
        // None is matched by type and Loading by equality, so Loading is a single object; both
        // lead to the skeleton.
        when (state.lcenState) {
            is LcenState.None,
            LcenState.Loading -> buildLoading()

            is LcenState.Content -> buildContent(state)

            is LcenState.Error -> buildError()
        }
    }

    private fun buildLoading() {
        // The fixed id means the loading state always produces exactly one skeleton model.
        AirBackHistorySkeletonViewModel_()
            .id(AIR_BACK_HISTORY_LOADING_MODEL_ID)
            .addTo(this)
    }

    private fun buildError() {
        // no models are built for the error state
    }

    private fun buildContent(state: AirBackHistoryViewState) {
        // The index keeps ids unique when several entities share a type or prefix. For example, a
        // coupon at index 2 gets airback_coupon_2, and a section title and a plain title both use
        // start_title but differ by index. Moving an entity to another position changes its id, so
        // Epoxy sees a removal plus an insertion.
        state.historyUiViews.forEachIndexed { index, uiEntity ->
            when (uiEntity) {
                is UsedAirBackUiEntity ->
                    UsedAirBacksViewModel_()
                        .id("${AIR_BACK_HISTORY_CARD_MODEL_ID}_$index")
                        .bind(uiEntity)
                        .addTo(this)

                is SectionTitleAirBackUiEntity -> ExtendedTextViewModel_()
                    .id("${AIR_BACK_HISTORY_TITLE_MODEL_ID}_$index")
                    .title(uiEntity.title)
                    .titleAppearance(R.style.TextAppearance_Openbank_H4N)
                    .textColorRes(R.color.text_primary_theme_dark)
                    .padding(ViewSpaces(16))
                    .addTo(this)

                is TitleAirBackUiEntity -> ExtendedTextViewModel_()
                    .id("${AIR_BACK_HISTORY_TITLE_MODEL_ID}_$index")
                    .title(uiEntity.title)
                    .textColorRes(R.color.text_primary_theme_dark)
                    .padding(ViewSpaces(16))
                    .addTo(this)

                is HistoryCouponAirBackUiEntity -> AirBackUsedCouponViewModel_()
                    .id("$USED_AIR_BACK_COUPON_MODEL_ID$index")
                    .bind(uiEntity)
                    .apply {
                        // The flag is read on every buildModels call, so a toggle takes effect on
                        // the next rebuild. When the flag is off, no click listener is set here.
                        if (flipperPointIsEnabled(Features.airBackHistoryDetailsFeature)) {
                            couponClickListener {
                                itemClickListener(uiEntity.id)
                            }
                        }
                    }
                    .addTo(this)

                is DividerUiEntity -> divider("$AIR_BACK_HISTORY_DIVIDER_MODEL_ID$index")
                is SmallDividerUiEntity -> divider(
                    "$AIR_BACK_HISTORY_SMALL_DIVIDER_MODEL_ID$index",
                    ViewSpaces(left = 80)
                )

                is HistoryNoContentUiEntity -> AirBackNoContentViewModel_()
                    .id(AIR_BACK_HISTORY_NO_CONTENT_MODEL_ID)
                    .bind(
                        AirBackNoContentViewState(
                            title = uiEntity.title,
                            description = uiEntity.description,
                            showImage = uiEntity.showImage
                        )
                    )
                    .addTo(this)
            }
        }
    }
}

/**
 * The card and title prefixes get their underscore from the id template, while the coupon and
 * divider prefixes already end with one. For example, index 0 gives available_airBacks_0 and
 * title_divider_0.
 */
private const val AIR_BACK_HISTORY_CARD_MODEL_ID = "available_airBacks"
private const val AIR_BACK_HISTORY_TITLE_MODEL_ID = "start_title"
private const val USED_AIR_BACK_COUPON_MODEL_ID = "airback_coupon_"
private const val AIR_BACK_HISTORY_DIVIDER_MODEL_ID = "title_divider_"
private const val AIR_BACK_HISTORY_SMALL_DIVIDER_MODEL_ID = "coupon_divider_"
/**
 * This id and the loading id carry no index, so each produces a single fixed model id.
 */
private const val AIR_BACK_HISTORY_NO_CONTENT_MODEL_ID = "history_no_content"

private const val AIR_BACK_HISTORY_LOADING_MODEL_ID = "history_loading"
