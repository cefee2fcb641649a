/*
 * Turns a DepositPlanViewState into the Epoxy rows of the deposit plan sheet. While loading it
 * shows a top space and skeleton rows. With content it shows the title, an optional description, a
 * thick gray divider, an optional minimum amount, one row and divider per tariff percent, and a
 * clickable conditions link that calls the conditionRequested callback. None and Error states add
 * no rows. Every model gets a fixed or index-based id so Epoxy can tell rows apart between
 * rebuilds.
 */
package com.zalsavel.feature.opendeposit.presentation.plan

import android.view.Gravity
import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.decoration.space
import com.zalsavel.uicomponent.feature.tariffpercent.TariffPercentViewState
import com.zalsavel.uicomponent.feature.tariffpercent.tariffPercentView
import com.zalsavel.uicomponent.loading.skeletonView
import com.zalsavel.uicomponent.model.ViewSpaces

internal class DepositPlanEpoxyController(
    private val conditionRequested: () -> Unit
) : TypedEpoxyController<DepositPlanViewState>() {

    override fun buildModels(planViewState: DepositPlanViewState) {
        val depositPlanViewState = planViewState.depositInfoViewState
        // Loading is checked by equality and Content by type, because only Content carries a
        // value; any other state fails both checks and leaves the list empty.
        if (depositPlanViewState == LcenState.Loading) {
            buildLoadingState()
        }

        if (depositPlanViewState is LcenState.Content) {
            val depositAdditionalInfoUiEntity = depositPlanViewState.value

            val depositAvailablePercent =
                depositAdditionalInfoUiEntity.depositAvailablePercent

            buildTitle(depositAdditionalInfoUiEntity.name)

            // A null or blank description skips both description rows, but the divider after it is
            // added either way.
            if (!depositAdditionalInfoUiEntity.description.isNullOrBlank()) {
                buildDescription(depositAdditionalInfoUiEntity.description)
            }
            buildDivider("after_description")

            // A blank minimum amount drops both the heading and the amount row; the tariff rows
            // and the link still follow.
            if (depositAvailablePercent.depositPercent.minAmount.isNotBlank()) {
                buildMinAmount(
                    depositAvailablePercent.depositPercent.minAmount
                )
            }

            buildTariffPercents(
                depositAvailablePercent.depositPercent.tariffPercents
            )

            buildConditionLink()
        }
    }

    private fun buildLoadingState() {
        space {
            id("space_before_skeletons")
            height(16)
        }

        // indexRange is 0 until 2, so two skeletons with ids loading_0 and loading_1 are built,
        // each followed by a space.
        for (i in indexRange) {
            buildSkeleton(i)
        }
    }

    private fun buildSkeleton(i: Int) {
        skeletonView {
            // The index keeps ids unique across the repeated skeleton and space models.
            id("loading_$i")
            imageResource(R.drawable.skeleton_product_content)
            scaleType(ImageView.ScaleType.CENTER_CROP)
            horizontalPadding(16)
            height(40)
        }

        space {
            id("loading_${i}_space")
            height(12)
        }
    }

    private fun buildTitle(name: String) {
        extendedTextView {
            id("text_deposit_plan_title")
            title(name)
            titleAppearance(R.style.TextAppearance_Openbank_H4M)
            gravity(Gravity.START)
            textColorRes(R.color.black)
            padding(ViewSpaces.SPACE_16_DP)
        }

        divider("divider_deposit_plan_title_bottom")
    }

    private fun buildMinAmount(minAmount: String) {
        extendedTextView {
            id("text_deposit_plan_min_amount_title")
            title(R.string.deposit_plan_info_title)
            padding(ViewSpaces.SPACE_16_DP)
            gravity(Gravity.START)
            textColorRes(R.color.black)
        }

        if (minAmount.isNotEmpty()) {
            extendedTextView {
                id("text_deposit_plan_min_amount")
                title(minAmount)
                padding(ViewSpaces.SPACE_16_DP)
                gravity(Gravity.START)
                titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
                textColorRes(R.color.black)
                backgroundColorRes(R.color.light_gray)
            }
        }
    }

    private fun buildDescription(description: String) {
        extendedTextView {
            id("text_deposit_plan_description_title")
            title(R.string.deposit_plan_description_title)
            padding(ViewSpaces.SPACE_16_DP)
            gravity(Gravity.START)
            titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            textColorRes(R.color.black)
        }

        extendedTextView {
            id("text_deposit_plan_description")
            title(description)
            padding(ViewSpaces.SPACE_16_DP)
            gravity(Gravity.START)
            textColorRes(R.color.black)
        }
    }

    private fun buildTariffPercents(tariffPercents: List<TariffPercentViewState>) {
        tariffPercents.forEachIndexed { index: Int, tariffPercentViewState: TariffPercentViewState ->
            tariffPercentView {
                // Ids come from list position, so three tariffs give tariff_percent_0 to
                // tariff_percent_2, each with its own divider id.
                id("tariff_percent_$index")
                tariffPercent(tariffPercentViewState)
            }

            divider("divider_bottom_tariff_percent_$index")
        }
    }

    private fun buildConditionLink() {
        extendedTextView {
            id("text_accumulation_open_accumulation_info")
            title(R.string.deposit_plan_condition_details_text)
            gravity(Gravity.CENTER)
            textColorRes(R.color.brand_blue)
            padding(ViewSpaces.SPACE_16_DP)
            // Clicks only forward to the constructor callback; the controller holds no navigation
            // of its own.
            clickListener { conditionRequested.invoke() }
        }
    }

    private fun buildDivider(id: String) {
        // Built directly and added to this controller, giving a 12-high band filled from the theme
        // attribute color_gray_20.
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id(id)
            .height(12)
            .addTo(this)
    }
}
