/*
 * Bundles everything the broker tariff selection screen shows into one immutable value: the
 * product showcase, the optional product catalog, a modal progress flag, two separate load-error
 * flags, and the states and lists for each section. Because it is a data class with only vals, any
 * change means building a new instance, for example through copy().
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.domain.entity.investments.broker.Prompt
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TripleControlViewState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TriplePopularSecuritiesViewState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.control.ControlViewState

/**
 * Seven fields have no default and must be passed every time: showCaseState, productCatalog (which
 * may still be null), showModalProgress, continueButtonState, incomeTitleState, mandatoryInfoState
 * and aboutProductState. Every list defaults to empty, each remaining optional section defaults to
 * null, and both error flags default to false.
 */
data class BrokerSelectTariffViewState(
    val showCaseState: ShowCaseProductViewState,
    val productCatalog: BrokerProductCatalog?,
    val showModalProgress: Boolean,
    val continueButtonState: ActionButtonViewState,
    val benefits: TripleControlViewState? = null,
    val prompts: List<Prompt?> = emptyList(),
    val incomeTitleState: SubheaderViewState,
    val incomes: List<ControlViewState> = emptyList(),
    val popularSecuritiesTitle: String? = null,
    val popularSecurities: TriplePopularSecuritiesViewState? = null,
    val popularSecuritiesSubtitle: String? = null,
    val mandatoryInfoState: TitleDescriptionViewState,
    val aboutProductState: TitleDescriptionViewState,
    val paramDetails: List<ParamDetails> = emptyList(),
    val checkBoxViewState: List<CheckboxRadioViewState> = emptyList(),
    val legalInfo: String? = null,
    val hasCatalogLoadError: Boolean = false,
    val hasOfferLoadError: Boolean = false,
)
