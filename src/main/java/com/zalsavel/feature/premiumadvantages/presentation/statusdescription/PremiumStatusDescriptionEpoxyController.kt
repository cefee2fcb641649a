/*
 * Turns a view state into Epoxy models for a scrolling list. While loading it adds a spacer and a
 * skeleton image, and on failure it adds an error view with a retry button. For content it adds
 * one model per element, in list order. Each element's type picks the builder that adds its model,
 * and the client segment affects only the header icon. Clicks are not handled here; they go to the
 * three callbacks the owner passes in at construction. Each setData call on the typed controller
 * triggers buildModels, so the whole list is rebuilt from the current state every time.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.library.resources.toDrawableResourceRes
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumButtonViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumHeaderViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumListViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumProgressViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumTextViewModel_
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumViewState
import com.zalsavel.uicomponent.feature.premium.entity.ViewTypeUiEntity
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

internal class PremiumStatusDescriptionEpoxyController(
    private val premiumButtonClickListener: (PremiumReferenceUiEntity) -> Unit,
    private val textReferenceClickListener: (String) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<PremiumStatusDescriptionViewState>() {

    /**
     * LcenState.None adds no models, so the list stays empty until a later state arrives.
     */
    override fun buildModels(data: PremiumStatusDescriptionViewState) {
        when (data.state) {
            is LcenState.None -> Unit
            is LcenState.Loading -> buildLoading()
            is LcenState.Error -> buildError()
            is LcenState.Content -> buildContent(data.clientType, data.elements)
        }
    }

    private fun buildLoading() {
        // Adds a spacer of height 16 so the skeleton does not start at the very top of the list.
        add(SpaceModel_().apply {
            id("space_before_skeletons")
            height(16)
        })
        buildSkeleton()
    }

    private fun buildSkeleton() {
        add(SkeletonViewModel_().apply {
            id("loading")
            // The colour resource is wrapped as a drawable resource before it is set as the
            // skeleton background.
            background(com.zalsavel.feature.premiumadvantages.R.color.premium_advantages_background.toDrawableResourceRes())
            imageResource(com.zalsavel.feature.premiumadvantages.R.drawable.icon_premium_status_description_skeleton)
            horizontalPadding(32)
        })
    }

    private fun buildError() {
        add(ErrorViewModel_().apply {
            id("error")
            // Retry only calls back to the owner; reloading and the next state change must come
            // from outside this controller.
            errorButtonListener { onRetryClick() }
            title(com.zalsavel.feature.premiumadvantages.R.string.premium_advantages_error_title)
            description(com.zalsavel.feature.premiumadvantages.R.string.error_text_try_again_later)
        })
    }

    /**
     * Elements render in the order given. An empty list adds no models at all, and no empty-state
     * view is shown.
     */
    private fun buildContent(clientType: ClientInfoSegment.Type, elements: List<AdvantageElementUiEntity>) {
        elements.forEach { element ->
            buildUiElement(clientType = clientType, element = element)
        }
    }

    private fun buildUiElement(clientType: ClientInfoSegment.Type, element: AdvantageElementUiEntity) {
        // Any type not matched below falls into else and adds nothing, so that element is left out
        // of the list.
        when (element.type) {
            ViewTypeUiEntity.Heading -> buildHeader(clientType, element)
            ViewTypeUiEntity.Text -> buildText(element)
            ViewTypeUiEntity.Button -> buildButton(element)
            ViewTypeUiEntity.List -> buildList(element)
            ViewTypeUiEntity.Progress -> buildProgress(element)
            ViewTypeUiEntity.Horizontal -> {
                // The divider_ prefix keeps this id apart from models that use the bare element
                // id, because Epoxy expects model ids to be unique within one build.
                divider(
                    "divider_${element.id}",
                    ViewSpaces(0, 4)
                )
            }
            else -> Unit
        }
    }

    private fun buildHeader(clientType: ClientInfoSegment.Type, element: AdvantageElementUiEntity) {
        add(PremiumHeaderViewModel_().apply {
            id(element.id)
            gravity(Gravity.CENTER)
            title(element.content)
            // LIGHT_PREMIUM and PREMIUM share the premium icon, and LIGHT_PRIVATE and PRIVATE
            // share the private logo. Any other segment gets no top icon but still keeps the
            // drawable padding of 20.
            when (clientType) {
                ClientInfoSegment.Type.LIGHT_PREMIUM, ClientInfoSegment.Type.PREMIUM -> {
                    drawableTop(com.zalsavel.feature.premiumadvantages.R.drawable.icon_client_premium)
                }
                ClientInfoSegment.Type.LIGHT_PRIVATE, ClientInfoSegment.Type.PRIVATE -> {
                    drawableTop(com.zalsavel.feature.premiumadvantages.R.drawable.icon_private_logo)
                }
                else -> Unit
            }
            drawablePadding(20)
            padding(ViewSpaces(32, 16))
            viewState(PremiumViewState(element))
        })
    }

    private fun buildText(element: AdvantageElementUiEntity) {
        add(PremiumTextViewModel_().apply {
            id(element.id)
            title(element)
            // The text model reports clicks with a String, which is passed unchanged to the
            // owner's callback.
            clickListener(textReferenceClickListener)
            gravity(Gravity.CENTER)
            padding(ViewSpaces(32, 8))
            viewState(PremiumViewState(element))
        })
    }

    private fun buildButton(element: AdvantageElementUiEntity) {
        add(PremiumButtonViewModel_().apply {
            id(element.id)
            style(element.variant)
            title(element.content)
            // The reference is set only when href is non-null; otherwise it stays unset on this
            // freshly built model.
            element.href?.let { reference(it) }
            clickListener(premiumButtonClickListener)
            // Buttons are always built enabled; no element field controls this.
            buttonEnabled(true)
        })
    }

    private fun buildList(element: AdvantageElementUiEntity) {
        add(PremiumListViewModel_().apply {
            // The list_ prefix keeps this id distinct from other models, which use the bare
            // element id.
            id("list_${element.id}")
            data(element)
        })
    }

    private fun buildProgress(element: AdvantageElementUiEntity) {
        add(PremiumProgressViewModel_().apply {
            id(element.id)
            data(element)
            padding(ViewSpaces(32, 16))
            // Progress descriptions are capped at three lines, whatever the length of their
            // content.
            descriptionMaxLine(3)
        })
    }
}
