/*
 * Turns a BrokerSelectTariffViewState into the ordered Epoxy models of the tariff selection
 * screen. The screen is either a single error block, or a product card followed by benefits, an
 * expandable incomes section, popular securities, legal and product-detail rows and a list of
 * checkboxes, with dividers between them. The controller keeps no state of its own apart from the
 * constructor callbacks. Each new state rebuilds the whole list, Epoxy diffs the models by their
 * ids, and the order of the addTo calls is the order on screen.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModel_
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.checkboxradio.state
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.subheader.SubheaderViewModel_
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.design.kit.components.subheader.state
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewModel_
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TripleControlViewModel_
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TripleControlViewState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TriplePopularSecuritiesViewModel_
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TriplePopularSecuritiesViewState
import com.zalsavel.uicomponent.control.ControlViewModel_
import com.zalsavel.uicomponent.control.ControlViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Each callback is attached to the row that raises it, and aboutIiaClickListener is shared by
 * clickable income rows and every checkbox description.
 */
class BrokerProductCatalogEpoxyController(
    private val itemCheckListener: ((Boolean, Int) -> Unit),
    private val benefitsClickListener: ((Int) -> Unit),
    private val aboutIiaClickListener: (() -> Unit),
    private val legalInfoClickListener: (() -> Unit),
    private val incomeTitleToggleListener: (() -> Unit),
    private val tariffDetailsClickListener: (() -> Unit),
    private val errorButtonListener: (() -> Unit),
) : TypedEpoxyController<BrokerSelectTariffViewState>() {

    /**
     * Ids must be unique within one build, which is why rows produced in loops append their index
     * to a fixed prefix.
     */
    override fun buildModels(viewState: BrokerSelectTariffViewState) {
        // Either load failure wins over everything else: only the error view is added, so its
        // retry button is the whole screen even if catalog data is also present.
        if (viewState.hasCatalogLoadError || viewState.hasOfferLoadError) {
            buildError()
            return
        }

        // The catalog acts only as a gate here; while it is null nothing is added and the list
        // stays empty, and its contents are not passed to any row.
        val productCatalog = viewState.productCatalog
        if (productCatalog == null) return

        buildProductCard(
            showCaseState = viewState.showCaseState
        )

        // Benefits are optional, but the BIG divider after them is added either way.
        viewState.benefits?.let {
            buildBenefits(
                benefitsState = it
            )
        }

        DividerViewModel_()
            .id("divider_after_benefits")
            .type(DividerView.Type.BIG)
            .addTo(this)

        buildIncomeTitle(
            state = viewState.incomeTitleState
        )

        // Income rows appear only while incomeTitleState.toggled is true, and tapping the
        // subheader invokes incomeTitleToggleListener, so expanding or collapsing shows up only
        // through the next state passed in.
        if (viewState.incomeTitleState.toggled) {
            buildIncomes(
                incomes = viewState.incomes
            )
        }

        DividerViewModel_()
            .id("divider_after_incomes")
            .type(DividerView.Type.BIG)
            .addTo(this)

        // Title, securities block and subtitle are each skipped independently when null; the SMALL
        // divider between title and block is added even when the title is missing.
        viewState.popularSecuritiesTitle?.let {
            buildSecuritiesTitle(
                title = it
            )
        }

        DividerViewModel_()
            .id("divider_after_securities_title")
            .type(DividerView.Type.SMALL)
            .addTo(this)

        viewState.popularSecurities?.let {
            buildSecurities(
                securitiesState = it
            )
        }

        viewState.popularSecuritiesSubtitle?.let {
            buildSecuritiesSubTitle(
                subtitle = it
            )
        }

        // Legal info and product details are always built, separated by a SMALL divider, each with
        // its own click callback.
        buildLegalInfo(
            state = viewState.mandatoryInfoState
        )

        DividerViewModel_()
            .id("divider_between_info")
            .type(DividerView.Type.SMALL)
            .addTo(this)

        buildProductDetails(
            state = viewState.aboutProductState
        )

        DividerViewModel_()
            .id("divider_before_chekbox")
            .type(DividerView.Type.BIG)
            .addTo(this)

        // An empty checkbox list adds no rows, leaving only the closing divider after the BIG one.
        buildCheckBox(
            stateList = viewState.checkBoxViewState
        )

        DividerViewModel_()
            .id("divider_end")
            .type(DividerView.Type.SMALL)
            .addTo(this)
    }

    private fun buildProductCard(showCaseState: ShowCaseProductViewState) = ShowCaseProductViewModel_()
        .id("product_card")
        .apply { state(showCaseState) }
        .addTo(this)

    /**
     * The Int passed to benefitsClickListener comes from the triple control view itself and is
     * forwarded unchanged.
     */
    private fun buildBenefits(benefitsState: TripleControlViewState) = TripleControlViewModel_()
        .id("benefit")
        .apply { state(benefitsState) }
        .clickListener(benefitsClickListener)
        .addTo(this)

    private fun buildIncomeTitle(state: SubheaderViewState) = SubheaderViewModel_()
        .id("subheader")
        .apply { state(state) }
        .clickListener(
            KeyedClickListener("broker_product_catalog_subheader", incomeTitleToggleListener)
        ).addTo(this)

    /**
     * The SMALL divider goes in before the rows, so an expanded but empty income list still shows
     * that divider; rows get ids "income 0", "income 1" and so on.
     */
    private fun buildIncomes(incomes: List<ControlViewState>) {
        DividerViewModel_()
            .id("divider_before_incomes")
            .type(DividerView.Type.SMALL)
            .addTo(this)

        incomes.forEachIndexed { index, state ->
            ControlViewModel_()
                .id("income $index")
                .apply { state(state) }
                .also {
                    // Rows without isClickable get no listener from this controller, so only
                    // flagged rows reach aboutIiaClickListener.
                    if (state.isClickable) it.clickListener(aboutIiaClickListener)
                }
                .addTo(this)
        }
    }

    /**
     * Each checkbox reports its new checked value together with its list position, e.g. checking
     * the third box calls itemCheckListener(true, 2). Its description tap goes to
     * aboutIiaClickListener.
     */
    private fun buildCheckBox(stateList: List<CheckboxRadioViewState>) {
        stateList.forEachIndexed { index, state ->
            CheckboxRadioViewModel_()
                .id("checkbox-$index")
                .apply { state(state) }
                .checkedChangeListener(
                    KeyedCheckedChangeListener(
                        key = state.title,
                        listener = { isChecked -> itemCheckListener.invoke(isChecked, index)}
                    )
                )
                .descriptionClickListener(
                    KeyedClickListener(
                        key = "checkbox-${index}_listener",
                        listener = aboutIiaClickListener
                    )
                ).addTo(this)
        }
    }

    private fun buildLegalInfo(state: TitleDescriptionViewState) = TitleDescriptionViewModel_()
        .id("legal_info")
        .apply { state(state) }
        .keyedClickListener(
            KeyedClickListener(
                key = "legal_info_listener",
                listener = legalInfoClickListener
            )
        ).addTo(this)

    private fun buildProductDetails(state: TitleDescriptionViewState) = TitleDescriptionViewModel_()
        .id("product_details")
        .apply { state(state) }
        .keyedClickListener(
            KeyedClickListener(
                key = "product_details_listener",
                listener = tariffDetailsClickListener
            )
        ).addTo(this)

    /**
     * Title and description are fixed string resources, independent of which load failed, and the
     * button forwards to errorButtonListener.
     */
    private fun buildError() = ErrorViewModel_()
        .id("error_view")
        .title(R.string.something_wrong)
        .description(R.string.check_network_and_retry)
        .errorButtonListener(errorButtonListener)
        .addTo(this)

    private fun buildSecurities(securitiesState: TriplePopularSecuritiesViewState) = TriplePopularSecuritiesViewModel_()
        .id("popular_securities")
        .apply { state(securitiesState) }
        .addTo(this)

    /**
     * The title is set in BodyM appearance with the secondary text color.
     */
    private fun buildSecuritiesTitle(title: String) = ExtendedTextViewModel_()
        .id("securities_title")
            .title(title)
        .titleAppearance(R.style.TextAppearance_Openbank_BodyM)
        .padding(ViewSpaces(16, 12))
        .textColorAttr(R.attr.color_text_secondary)
        .addTo(this)

    /**
     * The subtitle uses CaptionM on a gray_20 background, with the same secondary text color as
     * the title.
     */
    private fun buildSecuritiesSubTitle(subtitle: String) = ExtendedTextViewModel_()
        .id("securities_sub_title")
            .title(subtitle)
        .titleAppearance(R.style.TextAppearance_Openbank_CaptionM)
        .backgroundColorAttr(R.attr.color_gray_20)
        .padding(ViewSpaces(16))
        .textColorAttr(R.attr.color_text_secondary)
        .addTo(this)

}
