/*
 * Turns the showcase view state into Epoxy models. Loading adds a spinner and error adds a retry
 * view. Content adds an optional remote registration banner, then one block per section. Each
 * block holds a header, a small divider, a horizontal product carousel and a big divider. CARD
 * sections show products as cards with a title and description; other types show image-only tiles.
 * Clicks are forwarded to the lambdas given to the constructor, so the host decides what a product
 * tap, a retry or a become-client tap does.
 */
package com.zalsavel.feature.registration.showcase.products.presentation

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.showcase.products.presentation.entity.SectionType
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ShowcaseProductUiEntity
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ShowcaseSectionUiEntity
import com.zalsavel.feature.registration.showcase.products.presentation.view.CardDescriptionViewModel_
import com.zalsavel.feature.registration.showcase.products.presentation.view.RemoteRegistrationViewModel_
import com.zalsavel.feature.registration.showcase.products.presentation.view.SectionHeaderViewModel_
import com.zalsavel.feature.registration.showcase.products.presentation.view.ShowcaseProductViewModel_
import com.zalsavel.feature.registration.showcase.products.presentation.view.SpinnerViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_

/** [TypedEpoxyController] that builds epoxy models based on the view state. */
class ShowcaseEpoxyController(
    private val becomeClientClick: () -> Unit,
    private val productClick: (ShowcaseProductUiEntity) -> Unit,
    private val retryClick: () -> Unit
) : TypedEpoxyController<ShowcaseViewState>() {

    /**
     * Build models based on the [LcenState]
     *
     * @param data [ShowcaseViewState]
     * */
    override fun buildModels(data: ShowcaseViewState) {
        // Any LcenState other than Content, Error or Loading adds no models, so the list is
        // rendered empty.
        when (data.lcenState) {
            is LcenState.Content -> buildContent(data)
            is LcenState.Error -> buildError()
            is LcenState.Loading -> buildLoading()
            else -> Unit
        }
    }

    private fun buildContent(data: ShowcaseViewState) {
        // The banner is added before the loop, so it always sits above every section.
        if (data.showRemoteRegistrationSection) {
            buildRemoteRegistrationView()
        }

        // Ids are built from positions. For example, the second product of the first section gets
        // "card_0_1" or "product_0_1", which keeps ids unique across carousels.
        data.sections.forEachIndexed { sectionIndex, section ->
            when (section.sectionType) {
                // Only CARD sections use the title and description card. Every other section type
                // falls through to the image-only product view.
                SectionType.CARD -> buildSection(sectionIndex, section) { productIndex, item ->
                    CardDescriptionViewModel_()
                        .id("card_${sectionIndex}_$productIndex")
                        .title(item.title)
                        .description(item.description)
                        .designUrl(item.designUrl)
                        .onClickListener(KeyedClickListener(item) { productClick(item) })
                }
                else -> buildSection(sectionIndex, section) { productIndex, item ->
                    ShowcaseProductViewModel_()
                        .id("product_${sectionIndex}_$productIndex")
                        .designUrl(item.designUrl)
                        .onClickListener(KeyedClickListener(item) { productClick(item) })
                }
            }
        }
    }

    private fun buildRemoteRegistrationView() {
        // The fixed id means at most one banner model per build. Unit serves as the listener key
        // because there is no item to key on.
        RemoteRegistrationViewModel_()
            .id("remote_registration")
            .becomeClientClickListener(KeyedClickListener(Unit) { becomeClientClick() })
            .addTo(this)
    }

    /**
     * productTransform receives each product's index within its section. Each of the four models
     * added here has an id suffixed with sectionIndex, e.g. "header_2" and "section_2" for the
     * third section, so blocks never clash.
     */
    private fun buildSection(sectionIndex: Int, section: ShowcaseSectionUiEntity, productTransform: (Int, ShowcaseProductUiEntity) -> EpoxyModel<out Any>) {
        SectionHeaderViewModel_()
            .id("header_$sectionIndex")
            .title(section.title)
            .addTo(this)
        DividerViewModel_()
            .id("header_divider_$sectionIndex")
            .type(DividerView.Type.SMALL)
            .addTo(this)
        // Product models go into the carousel via models() rather than being added to this
        // controller, so they scroll horizontally in one row. Padding.dp(16, 12) sets 16dp outer
        // padding and 12dp item spacing.
        CarouselModel_()
            .id("section_$sectionIndex")
            .models(
                section.products
                    .mapIndexed { productIndex, item ->
                        productTransform(productIndex, item)
                    }
            )
            .padding(Carousel.Padding.dp(16, 12))
            .hasFixedSize(true)
            .addTo(this)
        // A big divider closes each section, giving a heavier break between sections than between
        // a header and its carousel.
        DividerViewModel_()
            .id("section_divider_$sectionIndex")
            .type(DividerView.Type.BIG)
            .addTo(this)
    }

    private fun buildError() {
        // Uses the shared common error strings, and retryClick is passed directly as the button
        // listener.
        ErrorViewModel_()
            .id("error")
            .title(R.string.common_error_title)
            .description(R.string.common_error_subtitle)
            .errorButtonListener(retryClick)
            .addTo(this)
    }

    private fun buildLoading() {
        // Only one spinner is shown while loading, under a fixed id.
        SpinnerViewModel_()
            .id("spinner")
            .addTo(this)
    }
}
