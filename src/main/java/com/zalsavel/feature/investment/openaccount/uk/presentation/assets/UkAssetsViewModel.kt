/*
 * Loads the asset list for one product and keeps it as an expandable list in the view state. The
 * init block subscribes to the interactor's stream for the product id from the fragment args, and
 * setAssetsInfo folds each emitted LcenState into state, while errors are only logged through
 * Timber. changeAssetsState later flips the expansion of one item in that list.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets

import com.zalsavel.domain.entity.investments.uk.UkAssetList
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.domain.GetAssetsByIdInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesViewModel
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkAssetTitleItemViewState
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemViewState
import com.zalsavel.feature.investment.openaccount.uk.unwrapHtml
import timber.log.Timber
import javax.inject.Inject

class UkAssetsViewModel @Inject constructor(
    args: UkAssetsFragmentArgs,
    getAssetsInfo: GetAssetsByIdInteractor
) : UkNotesViewModel<UkAssetListViewState>() {

    init {
        val assetList = getAssetsInfo.invoke(args.productId)
        assetList.subscribe(
            ::setAssetsInfo,
            Timber::e
        ).autoDispose()
    }

    /**
     * index must lie in 0 until state.assets.size or the lookup throws; a new list is assigned, so
     * with index 1 collapsed, item 1 becomes expanded and the others keep their flags.
     */
    fun changeAssetsState(index: Int) {
        val mutableAssets = state.assets.toMutableList()
        val assetViewState = state.assets[index]
        mutableAssets[index] = assetViewState.copy(
            titleState = assetViewState.titleState.copy(
                isExpanded = !assetViewState.titleState.isExpanded
            )
        )

        state = state.copy(assets = mutableAssets)
    }

    override fun createInitialState() = UkAssetListViewState(assets = emptyList())

    private fun setAssetsInfo(lcenState: LcenState<List<UkAssetList>>) {
        // Only Content replaces assets; Loading and every other state just store the new lcenState
        // and keep the assets mapped earlier.
        val newState = when (lcenState) {
            is LcenState.Loading -> state.copy(lcenState = lcenState)

            is LcenState.Content -> state.copy(
                lcenState = lcenState, assets = lcenState.value.map { it.toAssetViewState() }
            )

            else -> state.copy(lcenState = lcenState)
        }

        state = newState
    }

    private fun UkAssetList.toAssetViewState(): UkAssetViewState {
        // Each asset starts collapsed, description is unwrapped only when present and stays null
        // otherwise, and every condition gets null as its third field.
        return UkAssetViewState(
            UkAssetTitleItemViewState(name, false),
            description?.unwrapHtml(),
            conditions.map { UkConditionItemViewState(it.name, it.value, null) }
        )
    }
}
