/*
 * Drives the tariff selection step of broker account opening. At construction it loads a product
 * catalog and a product offer for the same catalog id. Each loading state is folded into one
 * immutable view state held in a LiveData, and the UI observes it through viewState and
 * showModalProgress. User checkbox toggles update two lists that share the same indexes. On
 * continue, restrictions and an optional IIA check run first, then the chosen parameters are
 * stored and the email screen is opened. Dialogs are sent as events through eventsQueue, which is
 * merged with the restriction delegate's queue.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.parsers.HtmlParser
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.subheader.SubheaderMode
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.domain.entity.investments.broker.BrokerCatalogDescription
import com.zalsavel.domain.entity.investments.broker.BrokerCheckIia
import com.zalsavel.domain.entity.investments.broker.BrokerCheckIiaContent
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalogParam
import com.zalsavel.domain.entity.investments.broker.BrokerProductOffer
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerCheckIiaInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductCatalogByIdInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductOfferByIdInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.HasOpenamFeatureInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountProductParamsStorageInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate
import com.zalsavel.feature.investment.openaccount.showcase.mapper.toUiEntity
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.IndicatorColor
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.modifyAtIndex
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import timber.log.Timber
import javax.inject.Inject

internal class BrokerSelectTariffViewModel @Inject constructor(
    private val setParamsStorageInteractor: SetBrokerAccountProductParamsStorageInteractor,
    private val navigator: LocalOpenBrokerAccountNavigator,
    private val resourceReader: ResourceReader,
    private val restrictionDelegate: InvestmentRestrictionViewModelDelegate,
    private val hasOpenamInteractor: HasOpenamFeatureInteractor,
    private val checkIiaInteractor: GetBrokerCheckIiaInteractor,
    private val htmlParser: HtmlParser,
    private val getProductCatalogByIdInteractor: GetBrokerProductCatalogByIdInteractor,
    private val getProductOfferByIdInteractor: GetBrokerProductOfferByIdInteractor,
    private val threadScheduler: ThreadScheduler,
    private val fragmentArgs: BrokerSelectTariffFragmentArgs,
    analyticsSender: InvestmentsAnalyticsSender
) : BaseViewModel() {

    /**
     * state is read and written through liveState via the delegate, so each copy assigned to state
     * below reaches the observers.
     */
    private val liveState = MutableLiveData(createInitialState())
    private var state by liveState.delegate()

    /**
     * Emits the progress flag only when it changes, so state updates that leave it at false do not
     * emit again.
     */
    private val showModalProgressData: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(liveState) { it.showModalProgress })
    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressData

    /**
     * The identity map plus distinctUntilChanged drops a new state that is equal (data class
     * equals) to the previous one, such as after a no-op copy.
     */
    private val viewStateData: LiveData<BrokerSelectTariffViewState> =
        Transformations.distinctUntilChanged(Transformations.map(liveState) { it })
    val viewState: LiveData<BrokerSelectTariffViewState>
        get() = viewStateData

    /**
     * The queues are merged before anything else runs; loading starts at once, and the analytics
     * event is sent once per ViewModel instance.
     */
    init {
        restrictionDelegate.eventsQueue.merge(eventsQueue)
        loadContent()
        analyticsSender.onViewedDetails("Брокерский счет")
    }

    private fun checkIiaBeforeOpening() {
        // Combines the openam feature flag with the IIA check result, so the decision below always
        // sees both values together.
        hasOpenamInteractor().zipWith(checkIiaInteractor(), zipToPair())
            .scheduleIoToUi(threadScheduler)
            .subscribe({ (hasOpenam, iiaState) ->
                state = state.copy(showModalProgress = iiaState is LcenState.Loading)
                // The IIA path applies only when the feature is on and the "iia" parameter is
                // checked; otherwise the account opens straight away.
                if (hasOpenam && state.paramDetails.any { it.key == "iia" && it.isChecked }) {
                    // A Loading or error result gives null here, so that emission does nothing
                    // beyond the progress update above.
                    val iia = iiaState.asContentOrNull() ?: return@subscribe
                    processIia(iia)
                } else {
                    openAccount()
                }
            }, Timber::e)
            .autoDispose()
    }

    private fun processIia(iia: BrokerCheckIia) {
        // The warning is shown only when both hasOpenAmIia is set and a warning exists; if that
        // warning has no content, neither a dialog nor navigation follows.
        if (iia.hasOpenAmIia && iia.warning != null) {
            iia.warning?.content?.let(::showIiaWarning)
        } else {
            openAccount()
        }
    }

    private fun showIiaWarning(iia: BrokerCheckIiaContent) {
        eventsQueue.offer(InvestmentEvent.ShowBottomSheetDialogCheckIia(iia.title, iia.subtitle, iia.text))
    }

    /**
     * Starts with no catalog, an enabled continue button and an income subheader with empty text
     * until the offer arrives.
     */
    private fun createInitialState() = BrokerSelectTariffViewState(
        showCaseState = ShowCaseProductViewState(indicatorColor = IndicatorColor.WHITE),
        productCatalog = null,
        showModalProgress = false,
        continueButtonState = ActionButtonViewState(
            isEnabled = true,
            text = resourceReader.getString(R.string.broker_account_select_tariff_action)
        ),
        incomeTitleState = SubheaderViewState(isClickable = true, mode = SubheaderMode.END_ARROW, textStart = ""),
        mandatoryInfoState = TitleDescriptionViewState(
            title = resourceReader.getString(R.string.broker_mandatory_info),
            startIcon = ImageResources(placeholder = DrawableResource.fromRes(R.drawable.icon_40_info))
        ),
        aboutProductState = TitleDescriptionViewState(
            title = resourceReader.getString(R.string.broker_product_details),
            startIcon = ImageResources(placeholder = DrawableResource.fromRes(R.drawable.icon_40_requisit))
        )
    )

    /**
     * Pairs each catalog param with the first description that has the same key, keeping the
     * params' order. A param with no description is skipped, so the result can be shorter than
     * params. Every entry starts unchecked.
     */
    private fun buildParamDetails(
        params: List<BrokerProductCatalogParam>,
        catalogDescriptions: List<BrokerCatalogDescription>
    ): List<ParamDetails> {
        val list = mutableListOf<ParamDetails>()
        for (param in params) {
            val description = catalogDescriptions.firstOrNull { it.key == param.key } ?: continue
            list += with(description) {
                ParamDetails(
                    key = param.key,
                    title = param.name,
                    detailsName = name,
                    detailsDescription = this.description,
                    isChecked = false
                )
            }
        }
        return list
    }

    /**
     * Does nothing until a catalog with an id is loaded.
     */
    private fun saveProductParams() {
        val productCatalog = state.productCatalog
        val productId = productCatalog?.id ?: return
        // Maps every catalog param key to its checkbox flag, and params that were skipped for lack
        // of a description map to false. Example: params a and iia, only iia described and
        // checked, gives {a=false, iia=true}.
        val selectedParams = state.productCatalog?.params.orEmpty().associateTo(mutableMapOf()) {
            it.key to (state.paramDetails.firstOrNull { param -> param.key == it.key }?.isChecked ?: false)
        }
        setParamsStorageInteractor(productId, selectedParams)
    }

    private fun setProductCatalog(content: LcenState<BrokerProductCatalog>) {
        // The error flag is recomputed on every emission, so a later Content or Loading clears an
        // earlier error.
        state = state.copy(hasCatalogLoadError = content.isError())
        state = when {
            content is LcenState.Loading -> {
                state.copy(showModalProgress = true)
            }
            content is LcenState.Content -> {
                // A new Content rebuilds paramDetails and checkBoxViewState from scratch, which
                // resets every checkbox to unchecked.
                val params = buildParamDetails(content.value.params.orEmpty(), content.value.catalogDescriptions.orEmpty())
                state.copy(
                    showModalProgress = false,
                    productCatalog = content.value,
                    showCaseState = state.showCaseState.copy(products = listOf(content.value.toUiEntity())),
                    paramDetails = params,
                    checkBoxViewState = params.map { it.toUiEntity() },
                )
            }
            else -> {
                // Error or any other state only hides the progress and keeps the last loaded
                // catalog.
                state.copy(showModalProgress = false)
            }
        }
    }

    private fun setProductOffer(content: LcenState<BrokerProductOffer>) {
        // As with the catalog, the error flag follows the latest emission.
        state = state.copy(hasOfferLoadError = content.isError())
        state = when {
            content is LcenState.Loading -> {
                // Only the income subheader shows loading; the rest of the offer content is left
                // as it was.
                state.copy(incomeTitleState = state.incomeTitleState.copy(mode = SubheaderMode.LOADING))
            }
            content is LcenState.Content -> {
                // prompts keeps the flat order of benefits, so a prompt index counts benefits
                // across all rows, not within a chunk of three.
                state.copy(
                    //Benefits
                    benefits = chunkList(content.value.benefits).toUiEntity(),
                    //Показать подсказки к бенефитам выбранного тарифа
                    prompts = content.value.benefits.map { it.prompt },
                    //Доходность
                    incomeTitleState = state.incomeTitleState.copy(mode = SubheaderMode.END_ARROW, textStart = content.value.income.title),
                    incomes = content.value.income.elements.toUiEntity(),
                    //Популярные сделки
                    popularSecuritiesTitle = content.value.popularSecurities.title,
                    popularSecurities = chunkList(content.value.popularSecurities.elements)
                        .toUiEntity(resourceReader),
                    popularSecuritiesSubtitle = content.value.popularSecurities.subtitle,
                    legalInfo = content.value.legalInfo
                )
            }
            else -> {
                // Any state other than Loading and Content changes nothing here, so after an error
                // the income subheader stays in LOADING mode.
                state
            }
        }
    }

    /**
     * Splits a list into rows of three, such as seven items into rows of 3, 3 and 1; an empty list
     * gives no rows.
     */
    private fun <T> chunkList(
        list: List<T>
    ): List<List<T>> {
        return list.chunked(3)
    }

    /**
     * Proceeds only when checkRestrictions returns false.
     */
    fun accountOpenRequested() {
        if (!restrictionDelegate.checkRestrictions()) {
            checkIiaBeforeOpening()
        }
    }

    fun cancelRequested() {
        restrictionDelegate.cancelRequested()
    }

    /**
     * position indexes both paramDetails and checkBoxViewState, which are built from the same
     * params and so line up. A position outside them throws on the lookup.
     */
    fun checkBoxIsChecked(isChecked: Boolean, position: Int) {
        val details = state.paramDetails[position].copy(isChecked = isChecked)
        val viewState = state.checkBoxViewState[position].copy(isChecked = isChecked)
        state = state.copy(
            paramDetails = state.paramDetails.modifyAtIndex(position) { details },
            checkBoxViewState = state.checkBoxViewState.modifyAtIndex(position) { viewState }
        )
    }

    /**
     * The two requests run independently and may finish in either order; each writes only its own
     * fields and error flag. Stream errors are only logged, while loading errors arrive as
     * LcenState values.
     */
    fun loadContent() {
        getProductCatalogByIdInteractor(fragmentArgs.productCatalogId)
            .scheduleIoToUi(threadScheduler)
            .subscribe(::setProductCatalog, Timber::e)
            .autoDispose()

        getProductOfferByIdInteractor(fragmentArgs.productCatalogId)
            .scheduleIoToUi(threadScheduler)
            .subscribe(::setProductOffer, Timber::e)
            .autoDispose()
    }

    fun onBenefitClicked(index: Int) {
        // The lookup throws for an index outside prompts; a benefit whose prompt is null opens no
        // dialog.
        val prompt = state.prompts[index] ?: return
        eventsQueue.offer(InvestmentEvent.ShowBottomSheetDialogWithTitle(prompt.title, prompt.description))
    }

    fun onIncomeTitleToggled() {
        // Flips only the toggled flag and leaves the subheader's mode and text as they are.
        state = state.copy(incomeTitleState = state.incomeTitleState.copy(toggled = !state.incomeTitleState.toggled))
    }

    fun openAccount() {
        // Parameters are stored before navigating so that the stored selection matches the current
        // checkboxes.
        saveProductParams()
        navigator.pushEnterEmailScreen()
    }

    fun showChatScreenRequested() {
        restrictionDelegate.showChatScreenRequested()
    }

    fun showIiaDescription() {
        // Uses the description of the "iia" parameter, converted from HTML to plain text; nothing
        // is shown when the catalog has no such parameter.
        state.paramDetails.firstOrNull { it.key == "iia" }?.detailsDescription?.let {
            eventsQueue.offer(
                InvestmentEvent.ShowBottomSheetDialogWithTitle(
                    title = resourceReader.getString(R.string.broker_about_iia),
                    description = htmlParser.parse(it).toString()
                )
            )
        }
    }

    fun showLegalInfo() {
        // legalInfo comes from the offer, so nothing is shown until the offer has loaded.
        state.legalInfo?.let {
            eventsQueue.offer(
                InvestmentEvent.ShowBottomSheetDialogWithTitle(
                    title = resourceReader.getString(R.string.broker_mandatory_info),
                    description = htmlParser.parse(it).toString()
                )
            )
        }
    }

    fun showOfficesScreenRequested() {
        restrictionDelegate.showOfficesScreenRequested()
    }

    fun showTariffDetails() {
        // Uses the same catalog id that the catalog and offer were loaded with.
        navigator.pushTariffDetailsScreen(fragmentArgs.productCatalogId)
    }
}
