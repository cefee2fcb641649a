/*
 * Turns a ProductOfferDetailsViewState into an Epoxy list for the offer details screen, choosing
 * the layout from the LcenState held in offerState. Loading shows a spacer followed by skeleton
 * rows. Error shows a view with a retry button, and None adds no models at all. Content shows a
 * passive section and an investment section, each with a divider and a title, then a closing
 * divider and the not-show-again button. Clicks are sent back through the constructor callbacks,
 * and each offer callback receives the offer's code.
 */
package com.zalsavel.feature.productoffer.presentation.details

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.presentation.entity.AccumulationOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.BrokerOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.DepositOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.InvestmentOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.PassiveOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.UkOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.view.OfferDetailsItemViewModel_
import com.zalsavel.feature.productoffer.presentation.view.OfferDetailsTitleViewModel_
import com.zalsavel.uicomponent.button.SecondaryButtonModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class OfferDetailsEpoxyController(
    private val clickDepositMoreInfo: (String) -> Unit,
    private val clickAccumulationMoreInfo: (String) -> Unit,
    private val clickUkMoreInfo: (String) -> Unit,
    private val clickDepositOpen: (String) -> Unit,
    private val clickAccumulationOpen: (String) -> Unit,
    private val clickUkOpen: (String) -> Unit,
    private val clickBrokerOpen: (String) -> Unit,
    private val onRetryClick: () -> Unit,
    private val notShowAgain: () -> Unit,
) : TypedEpoxyController<ProductOfferDetailsViewState>() {

    private fun buildContentState(viewState: OfferUiEntity) {
        if (viewState.passiveOffers.isNotEmpty()) {
            // The top divider and the passive title are added only when there is at least one
            // passive offer, so an empty list leaves this section with no header.
            renderDivider(DIVIDER_TOP_ID)

            OfferDetailsTitleViewModel_()
                .id(PASSIVE_TITLE_ID)
                .title(R.string.product_offer_details_passive_title)
                .addTo(this)
        }

        // Item ids are built from the list position, not from the offer, so passive_item_0 always
        // refers to whichever offer comes first.
        viewState.passiveOffers.forEachIndexed { index, offer ->
            OfferDetailsItemViewModel_()
                .id("$PASSIVE_ITEM_ID_PREFIX$index")
                .info(offer)
                .image(offer.image)
                .onOpenClick {
                    // Only accumulation and deposit offers send the open click anywhere; for any
                    // other passive offer type, the click does nothing.
                    when (offer) {
                        is AccumulationOfferUiEntity -> clickAccumulationOpen(offer.code)
                        is DepositOfferUiEntity -> clickDepositOpen(offer.code)
                    }
                }
                .onMoreInfoClick {
                    when (offer) {
                        is AccumulationOfferUiEntity -> clickAccumulationMoreInfo(offer.code)
                        is DepositOfferUiEntity -> clickDepositMoreInfo(offer.code)
                    }
                }
                .addTo(this)
        }

        // The investment divider reuses the constant named for the passive section, and it is
        // drawn only when investments exist.
        if (viewState.investments.isNotEmpty()) {
            renderDivider(DIVIDER_BOTTOM_ID)

            OfferDetailsTitleViewModel_()
                .id(INVESTMENT_TITLE_ID)
                .title(R.string.product_offer_details_investment_title)
                .addTo(this)
        }

        viewState.investments.forEachIndexed { index, offer ->
            OfferDetailsItemViewModel_()
                .id("$INVESTMENT_ITEM_ID_PREFIX$index")
                .info(offer)
                .image(offer.image)
                .onOpenClick {
                    // Only UK and broker offers handle the open click; for any other investment
                    // type, the click does nothing.
                    when (offer) {
                        is UkOfferUiEntity -> clickUkOpen(offer.code)
                        is BrokerOfferUiEntity -> clickBrokerOpen(offer.code)
                    }
                }
                .onMoreInfoClick {
                    // A more-info click reaches a callback only for UK offers; for a broker offer
                    // it does nothing.
                    if (offer is UkOfferUiEntity) clickUkMoreInfo(offer.code)
                }
                .addTo(this)
        }

        // The closing divider is drawn once if either section has items, so content with two empty
        // lists produces no models here.
        if (viewState.passiveOffers.isNotEmpty() || viewState.investments.isNotEmpty()) {
            renderDivider(DIVIDER_INVESTMENTS_ID)
        }
    }

    private fun buildErrorState() {
        ErrorViewModel_()
            .id(ERROR_STATE_ID)
            .errorButtonListener { onRetryClick() }
            .addTo(this)
    }

    private fun buildLoadingState() {
        SpaceModel_()
            .id(SPACE_SKELETONS_ID)
            .height(SPACE_SKELETONS_HEIGHT)
            .addTo(this)
        // skeletonRange is 0 until 2, so this adds loading_0, loading_0_space, loading_1 and
        // loading_1_space after the leading spacer.
        skeletonRange.forEach(::buildSkeleton)
    }

    private fun buildSkeleton(index: Int) {
        SkeletonViewModel_()
            .id("$LOADING_ID_PREFIX$index")
            .imageResource(R.drawable.skeleton_product_content)
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .horizontalPadding(SKELETON_MARGIN_SIDE)
            .height(SKELETON_HEIGHT)
            .addTo(this)
        // Adding the _space suffix keeps the spacer's id apart from its skeleton's id, for example
        // loading_1 and loading_1_space.
        SpaceModel_()
            .id("$LOADING_ID_PREFIX$index$SPACE_STRING")
            .height(SPACE_SKELETON_HEIGHT)
            .addTo(this)
    }

    /**
     * Dividers are drawn as an opaque space tinted by a theme colour attribute, and each caller
     * passes its own id so the dividers stay distinct.
     */
    private fun renderDivider(id: String) = OpaqueSpaceModel_()
        .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
        .id(id)
        .height(DIVIDER_HEIGHT)
        .addTo(this)

    private fun renderNotShowAgainButton(text: String) = SecondaryButtonModel_()
        .id(NOT_SHOW_AGAIN_BUTTON_ID)
        .onActionClick(notShowAgain)
        .text(text)
        .addTo(this)

    override fun buildModels(data: ProductOfferDetailsViewState) {
        // The when is exhaustive over the four LcenState cases, and each case builds a complete,
        // separate layout.
        when (val viewState = data.offerState) {
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Error -> buildErrorState()
            is LcenState.None -> Unit
            is LcenState.Content<*> -> {
                // The content value is cast without a check, so content that is not an
                // OfferUiEntity throws a ClassCastException during the build.
                buildContentState(viewState.value as OfferUiEntity)
                // The button is added only in the content state, after both sections, and its
                // label comes from the view state instead of a resource.
                renderNotShowAgainButton(data.textActionButton)
            }
        }
    }

    /**
     * Every id in a single build must be unique, so fixed ids are used for single models and
     * prefixes combined with an index are used for repeated ones.
     */
    private companion object {
        private const val LOADING_ID_PREFIX = "loading_"
        private const val SPACE_STRING = "_space"
        private const val PASSIVE_ITEM_ID_PREFIX = "passive_item_"
        private const val INVESTMENT_ITEM_ID_PREFIX = "investment_item_"
        private const val ERROR_STATE_ID = "error"
        private const val SPACE_SKELETONS_ID = "space_before_skeletons"
        private const val PASSIVE_TITLE_ID = "passive_title"
        private const val INVESTMENT_TITLE_ID = "investment_title"
        private const val NOT_SHOW_AGAIN_BUTTON_ID = "not_show_again"

        private const val SPACE_SKELETONS_HEIGHT = 16
        private const val SPACE_SKELETON_HEIGHT = 10
        private const val SKELETON_HEIGHT = 40
        private const val SKELETON_MARGIN_SIDE = 16

        private const val DIVIDER_TOP_ID = "divider_under_toolbar"
        private const val DIVIDER_BOTTOM_ID = "divider_under_passive"
        private const val DIVIDER_INVESTMENTS_ID = "divider_under_investment"
        private const val DIVIDER_HEIGHT = 12
    }
}
