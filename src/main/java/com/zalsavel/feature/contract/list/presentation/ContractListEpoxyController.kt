/*
 * Turns a ContractListViewState into Epoxy models for the contract list screen. buildModels picks
 * one of four layouts from the Lcen state: a caption with contracts, an empty stub when the
 * content has no contracts, a skeleton placeholder while loading, or an error view with a retry
 * button. Item taps and retries are not handled here. They go to the two callbacks passed to the
 * constructor, and item taps carry the contract's id.
 */
package com.zalsavel.feature.contract.list.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.list.presentation.entity.ShortContractItemViewState
import com.zalsavel.feature.contract.list.presentation.view.ContractListStubViewModel_
import com.zalsavel.feature.contract.list.presentation.view.ShortContractItemViewModel_
import com.zalsavel.library.resources.toDrawableResourceAttr
import com.zalsavel.uicomponent.R as UiComponentR
import com.zalsavel.uicomponent.decoration.CaptionMessage
import com.zalsavel.uicomponent.decoration.CaptionMessageModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class ContractListEpoxyController(
    private val onItemSelected: (contractId: String) -> Unit,
    private val onRetry: () -> Unit
) : TypedEpoxyController<ContractListViewState>() {

    private fun buildContentState(
        caption: String,
        contracts: List<ShortContractItemViewState>
    ) {
        add(CaptionMessageModel_().apply {
            id("caption")
            message(caption)
            imageResId(R.drawable.icon_attention)
            iconGravity(CaptionMessage.IconGravity.TOP)
        })

        // Each contract adds an item and a divider, so two contracts plus the caption give five
        // models; item ids become model ids and must be distinct.
        contracts.forEach { item ->
            add(ShortContractItemViewModel_().apply {
                id(item.id)
                state(item)
                clickListener { onItemSelected(item.id) }
            })

            // Added after the item, so every contract, including the last, is followed by a
            // 0.5-high gray divider.
            OpaqueSpaceModel_().apply {
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                id("divider-${item.id}")
                height(.5f)
            }.addTo(this)
        }
    }

    private fun buildEmptyState() {
        add(ContractListStubViewModel_().apply {
            id("empty-state")
            title(R.string.contract_list_stub_title)
            description(R.string.contract_list_stub_description)
        })
    }

    private fun buildErrorState() {
        add(ErrorViewModel_().apply {
            id("error")
            title(R.string.contracts_list_error_title)
            description(R.string.contracts_list_error_description)
            buttonLabel(R.string.contracts_list_error_button_title)
            // Retry goes to onRetry; the view changes only when setData is later called with a new
            // state.
            errorButtonListener(onRetry)
        })
    }

    private fun buildLoadingState() {
        add(SkeletonViewModel_().apply {
            id("skeleton_info")
            imageResource(R.drawable.skeleton_info_alert)
            background(R.attr.color_gray_10.toDrawableResourceAttr())
            scaleType(ImageView.ScaleType.FIT_START)
            horizontalPadding(16)
            verticalPadding(12)
        })
        // One info skeleton plus five item-and-divider pairs gives eleven placeholder models; the
        // loop index keeps their ids unique.
        repeat(5) {
            add(SkeletonViewModel_().apply {
                id("skeleton_item_$it")
                imageResource(R.drawable.skeleton_title_description)
                scaleType(ImageView.ScaleType.FIT_START)
                horizontalPadding(16)
                verticalPadding(12)
            })

            OpaqueSpaceModel_().apply {
                backgroundAttribute(UiComponentR.attr.color_gray_20)
                id("skeleton_divider_$it")
                height(.5f)
            }.addTo(this)
        }
    }

    override fun buildModels(data: ContractListViewState) {
        // Any other Lcen state adds no models, leaving the list empty.
        when (data.lcenState) {
            is LcenState.Content -> if (data.contracts.isNotEmpty()) {
                // A null caption becomes an empty message, so the caption model is still added
                // above the items.
                buildContentState(
                    caption = data.caption.orEmpty(),
                    contracts = data.contracts
                )
            } else {
                buildEmptyState()
            }
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Error -> buildErrorState()
            else -> Unit
        }
    }
}
