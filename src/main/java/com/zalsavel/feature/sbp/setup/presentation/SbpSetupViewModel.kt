/*
 * Backs the SBP setup screen. On creation it combines client info with the default-bank check, and
 * when SBP is enabled it loads payment sources and the default product into a product picker. The
 * whole screen state is one SbpSetupViewState in stateLiveData, replaced by copy through the
 * _state delegate, and every subscription callback writes its result there. The view's actions
 * (consent switch, product choice, make-default check, reload) each call one interactor and fold
 * the returned LcenState into that state. A successful make-default check requests an OTP, opens
 * the OTP screen and sets isChecked, which showNotification later turns into a single message.
 */
package com.zalsavel.feature.sbp.setup.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerItemDefaultState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.sbp.R
import com.zalsavel.feature.sbp.setup.domain.GetDefaultProductInteractor
import com.zalsavel.feature.sbp.setup.domain.GetSbpOperationResult
import com.zalsavel.feature.sbp.setup.domain.GetSbpSourcesInteractor
import com.zalsavel.feature.sbp.setup.domain.IsOtkritieDefaultBankInteractor
import com.zalsavel.feature.sbp.setup.domain.RequestSbpOtpInteractor
import com.zalsavel.feature.sbp.setup.domain.UpdateConsentStatusInteractor
import com.zalsavel.feature.sbp.setup.domain.UpdateDefaultProductInteractor
import com.zalsavel.feature.sbp.setup.domain.enitity.SbpSetupSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.sbp.SbpDefaultProduct
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.valueIsTrue
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import timber.log.Timber

internal class SbpSetupViewModel @Inject constructor(
    registrationFeature: RegistrationFeature,
    getSbpOperationResult: GetSbpOperationResult,
    isOtkritieDefaultBank: IsOtkritieDefaultBankInteractor,
    getDefaultProduct: GetDefaultProductInteractor,
    getSbpSources: GetSbpSourcesInteractor,
    private val updateConsentStatus: UpdateConsentStatusInteractor,
    private val updateDefaultProduct: UpdateDefaultProductInteractor,
    private val requestSbpOtp: RequestSbpOtpInteractor,
    private val navigator: SbpSetupLocalNavigator,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * The constructor parameters are not properties, so loadSources and mapSourcesToProducts reach
     * these two interactors through these fields.
     */
    private val defaultProductInteractor = getDefaultProduct
    private val sbpSourcesInteractor = getSbpSources

    private val stateLiveData = MutableLiveData<SbpSetupViewState>(SbpSetupViewState.DEFAULT)
    private var _state by stateLiveData.delegate()
    /**
     * Declared after stateLiveData so that getState() is already non-null here.
     * distinctUntilChanged emits only when the default-bank flag actually flips, not on every
     * state copy.
     */
    private val notificationLiveData = getState()
        .map { it.isOtkritieDefaultBank }
        .distinctUntilChanged()

    /**
     * Synthetic picker entry shown as the current item when no loaded product matches the default
     * product's account number.
     */
    private val autoDetectedProductItem = ProductPickerItemViewState(
        id = "auto_detected_product",
        title = resourceReader.getString(R.string.auto_detected_product_text),
        icon = ProductPickerItemViewState.Icon.Resource(
            R.drawable.icon_check_in_circle_white_48dp,
            resourceReader.getColor(R.color.brand_blue),
            shape = ProductPickerItemViewState.IconShape.SQUARE
        )
    )

    init {
        // Waits for both sources. If either fails, the error is only logged and the state keeps
        // its initial value.
        Single.zip(
            registrationFeature.getClientInfo(),
            isOtkritieDefaultBank(),
            zipToPair()
        )
            .scheduleIoToUi(threadScheduler)
            .subscribe(::toggleSbpSettings, Timber::e)
            .autoDispose()
        // Only true results pass the filter, so this can set the default-bank flag but never clear
        // it.
        getSbpOperationResult()
            .filter(::valueIsTrue)
            .subscribe({ _state = _state.copy(isOtkritieDefaultBank = true) }, Timber::e)
            .autoDispose()
    }

    fun getState(): LiveData<SbpSetupViewState> = stateLiveData
    fun getShowNotification(): LiveData<Boolean> = notificationLiveData

    private fun loadSources(forceUpdate: Boolean = false) {
        // doOnSuccess stores the raw sources before mapping, because productSelected later finds a
        // source by sourceId in _state.products. The lambda replaces Content with its list of
        // products and passes None, Loading and Error through unchanged.
        sbpSourcesInteractor(forceUpdate)
            .doOnSuccess(::applySources)
            .toLcenEventObservable { sourcesState ->
                val productsState: LcenState<List<BankProduct>> = when (sourcesState) {
                    is LcenState.Content -> LcenState.Content(sourcesState.value.map(SbpSetupSource::product))
                    is LcenState.None -> sourcesState
                    is LcenState.Loading -> sourcesState
                    is LcenState.Error -> sourcesState
                }
                productsState
            }
            .flatMapSingle { sources -> sources.mapSourcesToProducts() }
            .subscribe(::updateProductsState, Timber::e)
            .autoDispose()
    }

    private fun applySources(products: List<SbpSetupSource>) {
        _state = _state.copy(products = products)
    }

    /**
     * Only a Content state fetches the default product. For example, Loading becomes (Loading,
     * null) at once without calling the interactor.
     */
    private fun LcenState<List<BankProduct>>.mapSourcesToProducts(): SingleSource<Pair<LcenState<List<BankProduct>>, SbpDefaultProduct?>> {
        return if (isContent()) defaultProductInteractor()
            .map { product -> this to product }
        else Single.just(this to null)
    }

    private fun toggleSbpSettings(pair: Pair<ClientInfo, Boolean>) {
        val (clientInfo, isOtkritieDefaultBank) = pair
        // Setting lcenState to Content(Unit) ends the screen's loading state whether or not SBP is
        // enabled. Sources are loaded only when it is.
        _state = _state.copy(
            lcenState = LcenState.Content(Unit),
            sbpEnabled = clientInfo.sbpEnabled,
            isOtkritieDefaultBank = isOtkritieDefaultBank
        )
        if (clientInfo.sbpEnabled) {
            loadSources()
        }
    }

    private fun updateProductsState(pair: Pair<LcenState<List<BankProduct>>, SbpDefaultProduct?>) {
        val (lcenState, defaultProduct) = pair

        // The current item is the product whose productAccountNumber equals the default product's
        // accountNumber, converted to its picker state, or else autoDetectedProductItem.
        _state = _state.copy(
            productPickerState = lcenState.toPickerDefaultState(
                resourceReader = resourceReader,
                currentItemSelector = {
                    firstOrNull { it.productAccountNumber == defaultProduct?.accountNumber }
                        ?.toPickerItemDefaultState(resourceReader)
                        ?: autoDetectedProductItem
                },
                // The auto-detected option is offered only when there are products to pick from
                itemsModifier = if (lcenState.asContentOrNull()?.isNotEmpty() == true) {
                    {
                        // Index 0 puts the auto-detected option at the head of the list, before
                        // the real products.
                        add(0, autoDetectedProductItem)
                    }
                } else {
                    {}
                },
                errorMessageProvider = { getString(R.string.sbp_setup_empty_sources_error) },
                emptyMessageProvider = { resourceReader.getString(R.string.sbp_setup_empty_products) }
            )
        )
    }

    fun makeDefaultChecked(checked: Boolean) {
        // Unchecking does nothing: no request is made and isChecked is not cleared here.
        if (!checked) {
            return
        }
        requestSbpOtp()
            .scheduleIoToUi(threadScheduler)
            .subscribe({ lcenState ->
                _state = _state.copy(lcenState = lcenState.mapContentUnit())
                if (lcenState.isContent()) {
                    _state = _state.copy(isChecked = true)
                    navigator.pushSbpOtpScreen()
                }
            }, Timber::e)
            .autoDispose()
    }

    fun productSelected(sourceId: String) {
        // If no stored source has this sourceId, source is null and is passed to the interactor as
        // is.
        val source = _state.products.firstOrNull { it.product.sourceId == sourceId }
        updateDefaultProduct(source)
            .subscribe({ lcenState ->
                _state = _state.copy(
                    lcenState = lcenState,
                    productPickerState = if (lcenState.isContent()) {
                        // The picker marks sourceId as chosen only after the update succeeds.
                        // Loading or Error leaves the previous choice shown.
                        _state.productPickerState.pick(sourceId)
                    } else {
                        _state.productPickerState
                    }
                )
            }, Timber::e)
            .autoDispose()

    }
    fun productToggled() {
        _state = _state.copy(
            productPickerState = _state.productPickerState.toggle()
        )
    }

    /**
     * forceUpdate true is passed to the sources interactor, unlike the default false used after
     * the client info or consent changes.
     */
    fun reloadProductsRequested() = loadSources(true)

    fun sbpStatusChanged(sbpConsentStatus: Boolean) {
        updateConsentStatus(sbpConsentStatus).subscribe({ lcenState ->
            _state = _state.copy(
                lcenState = lcenState,
                sbpEnabled = if (lcenState is LcenState.Content) sbpConsentStatus else !sbpConsentStatus
            )
            // Sources are reloaded only after a successful enable; disabling leaves the loaded
            // products in state.
            if (lcenState.isContent() && sbpConsentStatus) {
                loadSources()
            }
        }, Timber::e).autoDispose()

    }

    fun showNotification() {
        // isChecked is set only by a successful OTP request, so the message is posted once per
        // such request. Clearing the flag stops a repeat on later calls.
        if(_state.isChecked) {
            eventsQueue.offer(MessageEvent(R.string.sbp_openbank_default_setup_switch_content))
            _state = _state.copy(isChecked = false)
        }
    }
}
