/*
 * Builds the Epoxy models for the asset list. Models from the base notes controller come first,
 * then each asset adds a clickable title. An expanded asset also adds its description, a
 * conditions heading and each condition, and dividers separate consecutive assets. A title click
 * passes that asset's position in the list to the listener given to the constructor.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesEpoxyController
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkAssetTitleItemModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class UkAssetsEpoxyController(
        private val changeAssetStateListener: (Int) -> Unit
) : UkNotesEpoxyController<UkAssetListViewState>() {

    override fun buildModels(viewState: UkAssetListViewState) {
        // Called before the loop, so the base controller's models are placed ahead of every asset.
        super.buildModels(viewState)
        viewState.assets.forEachIndexed { index, assetViewState ->
            buildAsset(index, viewState.assets.size, assetViewState)
        }
    }

    private fun buildAsset(index: Int, size: Int, assetViewState: UkAssetViewState) {
        UkAssetTitleItemModel_()
                .id("asset_title_$index")
                .state(assetViewState.titleState)
                .clickListener { changeAssetStateListener(index) }
                .addTo(this)
        if (assetViewState.titleState.isExpanded) {
            ExtendedTextViewModel_()
                    .id("asset_description_$index")
                    .title(assetViewState.description)
                    .padding(ViewSpaces(8))
                    .textColorRes(R.color.black)
                    .backgroundColorRes(R.color.white)
                    .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    .addTo(this)
            buildConditionsTitle()
            assetViewState.conditions.forEachIndexed { conditionIndex, condition ->
                renderCondition(conditionIndex, condition)
            }
        }
        // Adds a divider only between assets: with size 3, indexes 0 and 1 get one (3-0 and 3-1
        // exceed 1), while the last index, 2, does not.
        if (size - index > 1) {
            renderDivider("assetViewDivider$index")
        }
    }
}
