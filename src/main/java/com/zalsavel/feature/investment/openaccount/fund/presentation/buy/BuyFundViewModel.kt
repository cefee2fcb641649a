/*
 * Runs the fund purchase screen. It holds one BuyFundViewState in LiveData and fills it with
 * payment sources that start loading as soon as the view model is built. Whenever the sum, the
 * chosen source or the agreement checkbox changes, it recomputes the amount field's error, the tip
 * and the next button. Every change goes through updateState, and the view observes buyState and
 * downloadFileInProgress, both derived from the same LiveData. On next, the entered sum and the
 * chosen source are saved as session data before moving to the personal data screen. A notice
 * document can be downloaded and shared, and stored documents are cleared when the view model is
 * cleared.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.caption.CaptionViewStyle
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.input.InputState
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.ShareDocumentEvent
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundOpenSourcesInteractor
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.toDomain
import com.zalsavel.feature.investment.openaccount.fund.presentation.view.getFundIconResByCode
import com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.toDrawableResourceRes
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import timber.log.Timber
import javax.inject.Inject

internal class BuyFundViewModel @Inject constructor(
    private val navigator: LocalOpenFundAccountNavigator,
    private val args: BuyFundFragmentArgs,
    private val resourceReader: ResourceReader,
    private val getSources: GetFundOpenSourcesInteractor,
    private val fundInteractor: FundOpenInteractor,
    private val ukInteractor: OpenUkInteractor,
    private val threadScheduler: ThreadScheduler,
    private val docsInteractor: InvestmentDocumentsInteractor
) : BaseViewModel() {

    /**
     * The single source of screen state; createInitialState reads args and resourceReader, which
     * are constructor properties and so are already set here.
     */
    private var stateLiveData = MutableLiveData(createInitialState())

    /**
     * Every read and write of the screen state goes through this delegate over stateLiveData, and
     * only currentState and updateState touch it.
     */
    private var state: BuyFundViewState by stateLiveData.delegate()

    /**
     * The identity map followed by distinctUntilChanged means an update that leaves the state
     * equal to the previous one is not delivered again.
     */
    val buyState: LiveData<BuyFundViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    /**
     * Exposes only the download flag, so its observers react when the flag changes and not on
     * every other state edit.
     */
    val downloadFileInProgress: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.downloadFileInProgress })

    init {
        // Until sources arrive, the picker stays in Loading style and bankProducts is null, so
        // hasEnoughBalance is false and the next button cannot be enabled.
        requestSources()
    }

    /**
     * A null sum means keep the stored sum; the checkbox, source-pick and error paths pass null
     * because only the entered amount itself brings a new sum.
     */
    private fun updateSumState(sum: Long?) {
        val sumValue = sum ?: currentState().moneyInput.sum

        val hasEnoughBalance = hasEnoughBalance(sumValue)

        val sumWithDouble = longMoneyToDouble(sumValue)
        val minInvestAmount = args.fundData.minInvestAmount
        // When the fund has no minimum, the limit is 0.0, so any non-negative sum passes this
        // check.
        val minAmount = minInvestAmount?.toDouble() ?: 0.0
        val hasValidAmount = sumWithDouble >= minAmount

        // The minimum check comes first, so a sum below the minimum shows the minimum-sum message
        // even when the balance is also too low.
        val sumState = when {
            !hasValidAmount -> InputState.Error(
                captionText = resourceReader.getString(R.string.fund_buy_min_sum, minInvestAmount.orEmpty())
            )
            !hasEnoughBalance -> InputState.Error(
                captionText = resourceReader.getString(R.string.not_enough_money)
            )
            else -> InputState.Normal()
        }

        // The tip shows only when both checks pass, and the button additionally needs the
        // agreement checkbox to be checked.
        updateState(
            currentState().copy(
                moneyInput = currentState().moneyInput.copy(
                    state = sumState
                ),
                showTip = hasEnoughBalance && hasValidAmount,
                buttonState = currentState().buttonState.copy(
                    isEnabled = hasEnoughBalance && hasValidAmount && currentState().agreementConfirmationState.isChecked
                )
            )
        )
    }

    private fun createInitialState(): BuyFundViewState {
        val productInfo = TitleDescriptionViewState(
            title = args.fundData.strategyName,
            startIcon = getFundIconResByCode(args.fundData.imageCode ?: "")?.let {
                ImageResources(it.toDrawableResourceRes())
            }
        )
        val moneyInput = InputSumViewState(
            sum = 0,
            selectedCurrency = CurrencyViewState.DEFAULT,
            title = resourceReader.getString(R.string.fund_buy_sum),
            state = InputState.Normal(false)
        )
        val sumTip = CaptionViewState(
            resourceReader.getString(R.string.fund_buy_sum_tip),
            null,
            CaptionViewStyle.Info(true)
        )
        // Stays in Loading style until requestSources replaces it with a picker built from the
        // loaded result.
        val source = ProductPickerViewState(
            style = ProductPickerViewState.Style.Loading
        )

        val controlState = TitleDescriptionViewState(
            title = resourceReader.getString(R.string.fund_buy_additional_info),
            startIcon = ImageResources(DrawableResource.fromRes(R.drawable.icon_40_info))
        )
        val buttonState = ActionButtonViewState(
            resourceReader.getString(R.string.invest_button_next_title),
            false,
            ActionButtonViewState.Margins()
        )

        // The agreement starts unchecked, so the button stays disabled until onChecked(true) runs
        // with a valid sum.
        val agreementConfirmationState = CheckboxRadioViewState(
            title = args.fundData.rulesConfirmation.toTextResource(),
            toggleType = CheckboxRadioView.ToggleType.CHECKBOX,
            size = CheckboxRadioView.Size.BIG,
            isChecked = false
        )

        val notificationDocState = (R.string.open_uk_notification_doc_text).toTextResource().run {
            TextFieldViewState(
                text = this,
                textAppearanceRes = R.style.TextAppearance_Openbank_SubtitleN,
                textColorAttrRes = R.attr.color_text_secondary
            )
        }

        return BuyFundViewState(
            fundInfoViewState = productInfo,
            moneyInput = moneyInput,
            moneyInputCaption = sumTip,
            source = source,
            controlState = controlState,
            buttonState = buttonState,
            agreementConfirmationState = agreementConfirmationState,
            downloadFileInProgress = false,
            notificationDoc = notificationDocState
        )
    }

    /**
     * Matches the loaded products against the picker's current item id; the result is null while
     * products are unloaded or no item matches.
     */
    private fun findSelectedProduct() =
        currentState().bankProducts?.firstOrNull { it.bankProductId == currentState().source.currentItemId }

    private fun currentState() = state

    private fun isCardProduct(product: BankProduct) =
        product is Card || product is AttachedCard || product is AnotherCard

    /**
     * The comparison is strict: with a balance of 5000 and a sum of 5000 this returns false. A
     * missing product or a null balance also counts as not enough.
     */
    private fun hasEnoughBalance(sum: Long): Boolean {
        val product = findSelectedProduct()
        return product?.balance != null && product.balance > sum
    }

    /**
     * Turns the HTML service description into plain text for the info dialog, and gives null when
     * the fund has no service info.
     */
    private fun serviceInfoText(): String? = args.fundData.serviceInfo?.let {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }

    private fun updateState(newState: BuyFundViewState) {
        state = newState
    }

    /**
     * Errors raised inside the stream are only logged and leave the state unchanged.
     */
    private fun requestSources() {
        autoDispose(
            getSources.invoke().subscribe(
                { lcencustomer ->
                    updateState(
                        if (lcencustomer.isError) {
                            // On an error result, only showError is set; the earlier products and
                            // picker are kept.
                            currentState().copy(showError = true)
                        } else {
                            // bankProducts is taken from the result's content and is null for any
                            // result without content; the picker state is always rebuilt from the
                            // same result.
                            currentState().copy(
                                bankProducts = lcencustomer.asContentOrNull(),
                                source = lcencustomer.toPickerDefaultState(resourceReader)
                            )
                        }
                    )
                },
                Timber::e
            )
        )
    }

    /**
     * Every emission sets the progress flag from its loading status, so the flag goes true while
     * loading and false on content or error.
     */
    fun handleNotificationDocUrlRequested(url: String) {
        autoDispose(docsInteractor.download(url, "U\u2013109\u20132_uvedomlenie_fin_uslugi_uk.pdf").toLcenEventObservable().scheduleIoToUi(threadScheduler)
            .subscribeWithErrorMessage(
            eventsQueue = eventsQueue,
            onSuccess = {
                updateState(currentState().copy(downloadFileInProgress = it.isLoading))
                it.asContentOrNull()?.run {
                    // A finished download is handed to the view as a share event.
                    eventsQueue.offer(ShareDocumentEvent(this))
                }

                it.asErrorOrNull()?.run {
                    // A failed download shows the common error message.
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                }
            }
        ))
    }

    fun onChecked(isChecked: Boolean) {
        updateState(
            currentState().copy(
                agreementConfirmationState = currentState().agreementConfirmationState.copy(
                    isChecked = isChecked
                )
            )
        )

        // Checking or unchecking the agreement changes whether the button may be enabled, so
        // validation runs again with the stored sum.
        updateSumState(null)
    }

    override fun onCleared() {
        // Errors from clearing the downloaded documents are only logged.
        docsInteractor.clearDocs().scheduleIoToUi(threadScheduler).subscribe(
            { },
            Timber::e
        )
        super.onCleared()
    }

    /**
     * The sum is stored before validation so that updateSumState and pushNextScreen both see the
     * new amount.
     */
    fun onInputChanged(moneyAmount: Long) {
        updateState(
            currentState().copy(
                moneyInput = currentState().moneyInput.copy(sum = moneyAmount)
            )
        )

        updateSumState(moneyAmount)
    }

    fun pushChatScreen() {
        navigator.pushChatScreen()
    }

    /**
     * The button is disabled at once so repeated taps cannot start a second save; on failure,
     * doOnError calls updateSumState, which enables it again if the inputs are still valid.
     */
    fun pushNextScreen() {
        updateState(
            currentState().copy(
                buttonState = currentState().buttonState.copy(isEnabled = false)
            )
        )
        // The selected source goes into exactly one field: its id becomes virtualCardNum when it
        // is a card, attached card or another card, and accNum otherwise; with no selection, both
        // are null. The currency is always fixed to roubles.
        autoDispose(
                fundInteractor.setSessionData(
                    args.fundData.copy(
                        payerAmount = currentState().moneyInput.sum,
                        currencyCode = Money.Currency.RUR.code,
                        virtualCardNum = findSelectedProduct()?.takeIf { isCardProduct(it) }?.bankProductId,
                        accNum = findSelectedProduct()?.takeIf { !isCardProduct(it) }?.bankProductId
                    ).toDomain()
                ).scheduleIoToUi(threadScheduler).doOnError { updateSumState(null) }.subscribeWithErrorMessage(
                eventsQueue
            ) {
                // The fund type is set on the shared UK interactor before navigating, so the
                // following screens see it.
                ukInteractor.ukType = UkType.FUND
                navigator.pushPersonalDataScreen(args.fundData.strategyName)
            }
        )
    }

    fun requestInfoDialog() {
        eventsQueue.offer(
            InvestmentEvent.ShowInfoDialog(
                description = serviceInfoText()
            )
        )
    }

    fun sourcePickerToggleRequested() {
        // Toggling only opens or closes the picker and leaves the selection as it is, so no
        // validation is needed.
        updateState(currentState().copy(source = currentState().source.toggle()))
    }

    fun sourceProductPicked(sourceId: String) {
        updateState(currentState().copy(source = currentState().source.pick(sourceId)))
        // The balance check depends on the selected product, so the stored sum is validated again
        // after each pick.
        updateSumState(null)
    }
}
