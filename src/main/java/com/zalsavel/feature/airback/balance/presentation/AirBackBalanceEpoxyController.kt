/*
 * Turns an AirBackBalanceViewState into Epoxy models for the balance screen. buildModels picks a
 * branch from the LCEN state: a skeleton while the state is none or loading, nothing on error, and
 * on content one or more models for each entry of balanceUiViews, in list order. Each entry's list
 * index is built into its model ids, so repeated entity types stay distinct. Clicks are forwarded
 * to the two constructor callbacks.
 */
package com.zalsavel.feature.airback.balance.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.BalanceNoContentUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.CouponAirBackUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.DetailsAirBackUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.TitleAirBackUiEntity
import com.zalsavel.feature.airback.balance.presentation.view.AirBackBalanceSkeletonViewModel_
import com.zalsavel.feature.airback.balance.presentation.view.AirBackCouponViewModel_
import com.zalsavel.feature.airback.balance.presentation.view.AvailableAirBacksViewModel_
import com.zalsavel.feature.airback.root.presentation.view.AirBackNoContentViewModel_
import com.zalsavel.feature.airback.root.presentation.view.AirBackNoContentViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Callers push state through TypedEpoxyController's setData, which schedules buildModels. The two
 * lambdas receive coupon taps, with their domain transaction, and taps on the details row.
 */
class AirBackBalanceEpoxyController(
    private val couponClickListener: (AirBackTransaction) -> Unit,
    private val detailsClickListener: () -> Unit
) : TypedEpoxyController<AirBackBalanceViewState>() {

    override fun buildModels(state: AirBackBalanceViewState) {
        // None and Loading share the skeleton, so an initial state renders the same as a load in
        // progress.
        when (state.lcenState) {
            is LcenState.None, LcenState.Loading -> buildLoading()
            is LcenState.Content -> buildContent(state)
            is LcenState.Error -> buildError()
        }
    }

    private fun buildLoading() {
        AirBackBalanceSkeletonViewModel_()
            .id("loading_balance")
            .addTo(this)
    }

    /**
     * Adds no models, so an error state leaves the list empty.
     */
    private fun buildError() {
    }

    private fun buildContent(state: AirBackBalanceViewState) {
        // The position index makes ids unique across entries: for [Title, Coupon, Coupon] the ids
        // are start_title_0, title_divider_0, space_0, airback_coupon_1 and airback_coupon_2.
        state.balanceUiViews.forEachIndexed { index, uiView ->
            when (uiView) {
                is AvailableAirBacksUiEntity -> {
                    AvailableAirBacksViewModel_()
                        .id("available_airBacks_$index")
                        .bind(uiView)
                        .addTo(this)
                }
                is DetailsAirBackUiEntity -> {
                    // The details row is added only while this feature toggle point is enabled;
                    // otherwise the entity yields no models.
                    if (Features.airBackBalanceDetails.flipperPointIsEnabled()) {
                        divider("title_divider_$index")
                        ExtendedTextViewModel_()
                            .id("start_title_$index")
                            .title(R.string.air_back_balance_show_details)
                            .titleAppearance(R.style.TextAppearance_Openbank_H4N)
                            .textColorRes(R.color.brand_blue)
                            .backgroundColorRes(R.color.black)
                            .padding(ViewSpaces(16))
                            .clickListener { detailsClickListener.invoke() }
                            .addTo(this)
                    }
                }
                is TitleAirBackUiEntity -> {
                    ExtendedTextViewModel_()
                        .id("start_title_$index")
                        .title(uiView.title)
                        .titleAppearance(R.style.TextAppearance_Openbank_H4N)
                        .textColorRes(R.color.text_primary_theme_dark)
                        .padding(ViewSpaces(16))
                        .addTo(this)
                    // A title row is followed by a divider and then a spacer of height 8, whereas
                    // the details row puts its divider above the text.
                    divider("title_divider_$index")
                    SpaceModel_()
                        .id("space_$index")
                        .height(8)
                        .addTo(this)
                }
                is CouponAirBackUiEntity -> {
                    // The click ignores the view argument and hands the entity's
                    // clickListenerDomainModel to couponClickListener.
                    AirBackCouponViewModel_()
                        .id("airback_coupon_$index")
                        .bind(uiView)
                        .clickListener { _ -> couponClickListener.invoke(uiView.clickListenerDomainModel) }
                        .addTo(this)
                }
                is BalanceNoContentUiEntity -> {
                    // Uses a fixed id rather than the index, and copies title, description and
                    // showImage into the shared no-content view state.
                    AirBackNoContentViewModel_()
                        .id("balance_no_content")
                        .bind(
                            AirBackNoContentViewState(
                                uiView.title,
                                uiView.description,
                                uiView.showImage
                            )
                        )
                        .addTo(this)
                }
            }
        }
    }
}
