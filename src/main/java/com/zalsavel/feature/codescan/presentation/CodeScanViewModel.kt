/*
 * Runs a code-scanning screen. It picks a detector, feeds it camera frames or a chosen image, and
 * turns the first result into a route: a payment scheme, a service list, a requisites form or a
 * failure. All screen state is one CodeScanViewState in a MutableLiveData, and each change
 * replaces it with a copy through setState. detectorTypeRequested chooses and starts the detector
 * and subscribes to its results. retryRequested starts a timeout countdown. For a QR result,
 * network lookups run as Rx Singles that show a modal progress while they run. Every failure path
 * goes through handleScanFailure, which logs analytics and then either shows the error state or
 * pops with a message, depending on a feature flag.
 */
package com.zalsavel.feature.codescan.presentation

import android.annotation.SuppressLint
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.domain.entity.codescan.ServiceDomainEntity
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.feature.codescan.R
import com.zalsavel.feature.codescan.analytics.CodeScanAnalyticsEvent
import com.zalsavel.feature.codescan.analytics.CodeScanAnalyticsHandler
import com.zalsavel.feature.codescan.domain.CodeScanTimerInteractor
import com.zalsavel.feature.codescan.domain.GetCodeServicesInteractor
import com.zalsavel.feature.codescan.domain.GetDetectorTypeInteractor
import com.zalsavel.feature.codescan.domain.GetSchemeByQrCodeInteractor
import com.zalsavel.feature.codescan.domain.GetServiceSchemeInteractor
import com.zalsavel.feature.codescan.domain.SaveScanResultInteractor
import com.zalsavel.feature.codescan.domain.detector.CompositeDetector
import com.zalsavel.feature.codescan.domain.detector.DetectorDelegate
import com.zalsavel.feature.codescan.domain.detector.MLKitDetector
import com.zalsavel.feature.codescan.domain.detector.SmartIdDetector
import com.zalsavel.feature.codescan.domain.model.DetectorResult
import com.zalsavel.feature.codescan.domain.model.DetectorState
import com.zalsavel.feature.codescan.domain.model.DetectorType
import com.zalsavel.feature.codescan.presentation.mapper.toDomainEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.uicomponent.cameraoverlay.entity.ScanModeUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.fotoapparat.preview.Frame
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * args supplies the scan mode, source id and back navigation that the routing and analytics below
 * read.
 */
@SuppressLint("CheckResult")
@Suppress("TooManyFunctions")
internal class CodeScanViewModel @Inject constructor(
    private val args: CodeScanFragmentArgs,
    private val globalBuildConfig: GlobalBuildConfig,
    private val mlKitDetector: MLKitDetector,
    private val smartIdDetector: SmartIdDetector,
    private val compositeDetector: CompositeDetector,
    private val getCodeServices: GetCodeServicesInteractor,
    private val getServiceScheme: GetServiceSchemeInteractor,
    private val getSchemeByQrCode: GetSchemeByQrCodeInteractor,
    private val saveScanResult: SaveScanResultInteractor,
    private val codeScanTimer: CodeScanTimerInteractor,
    private val getDetectorType: GetDetectorTypeInteractor,
    private val navigator: LocalCodeScanNavigator,
    private val logAnalyticsEvent: CodeScanAnalyticsHandler,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Stays null until switchDetector runs, so frame, file and stop calls before that do nothing.
     */
    private var currentDetector: DetectorDelegate? = null

    private val stateStore = MutableLiveData(createInitialState())
    private var state: CodeScanViewState by delegate(stateStore)

    /**
     * Same object as stateStore, so observers of getLiveState see every state set through
     * setState.
     */
    private val liveState: MutableLiveData<CodeScanViewState> = stateStore
    /**
     * Emits only when isErrorVisible actually changes. For example, toggling the flash twice maps
     * to false both times and emits nothing new.
     */
    private val errorVisible: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(liveState) { it.isErrorVisible })

    /**
     * Kept apart from the other subscriptions so that retryRequested and the first scan result can
     * cancel the countdown on their own.
     */
    private var detectionSubscription: Disposable? = null

    /**
     * The debug detector-type label is shown only in debug builds.
     */
    private fun createInitialState(): CodeScanViewState =
        CodeScanViewState(
            scanMode = args.scanMode,
            showFlash = false,
            obtainedScanResult = false,
            showModalProgress = false,
            isErrorVisible = false,
            elapsedSeconds = 0L,
            detectorState = DetectorState(showDebugDetectorTypeLabel = globalBuildConfig.isDebug)
        )

    /**
     * Every state change in this class funnels through this single assignment.
     */
    @JvmName("applyState")
    private fun setState(newState: CodeScanViewState) {
        state = newState
    }

    /**
     * With the composite-scanner flag on, the detector type and the send parameter come from
     * getDetectorType, and a failed request falls back to ML Kit. With the flag off, ML Kit is
     * used and sendDetectorTypeParameter is false, which later makes smartRecognize null.
     */
    fun detectorTypeRequested() {
        if (Features.compositeQrCodeScannerFeature.flipperPointIsEnabled()) {
            getDetectorType()
                .scheduleIoToUi(threadScheduler)
                .withLoadingState()
                .subscribe(
                    { (type, sendParameter) ->
                        setState(
                            state.copy(
                                detectorState = state.detectorState.copy(
                                    sendDetectorTypeParameter = sendParameter
                                )
                            )
                        )
                        // The send parameter is stored before switching, so later QR lookups read
                        // the value from this response.
                        switchDetector(type)
                    },
                    {
                        Timber.e(it)
                        switchDetector(DetectorType.ML_KIT)
                    }
                )
                .autoDispose()
        } else {
            setState(
                state.copy(
                    detectorState = state.detectorState.copy(
                        sendDetectorTypeParameter = false
                    )
                )
            )
            switchDetector(DetectorType.ML_KIT)
        }
    }

    /**
     * selectedDetectorType is taken from the chosen detector's own detectorType, not from the
     * requested type.
     */
    private fun switchDetector(type: DetectorType) {
        this.currentDetector = when (type) {
            DetectorType.ML_KIT -> mlKitDetector
            DetectorType.SMART_ID -> smartIdDetector
            DetectorType.COMPOSITE -> compositeDetector
        }
        currentDetector?.let { detector ->
            setState(
                state.copy(
                    detectorState = state.detectorState.copy(
                        selectedDetectorType = detector.detectorType
                    )
                )
            )

            // Results arrive on the UI thread. showScanningResult handles only the first one until
            // retryRequested clears obtainedScanResult.
            detector.results
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { showScanningResult(it) },
                    { Timber.e(it) }
                )
                .autoDispose()

            // Loading while a file is processed drives the modal progress, and an error state
            // counts as a failed scan from a file.
            detector.fileProcessingState
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { fileProcessingState ->
                        setState(state.copy(showModalProgress = fileProcessingState.isLoading))
                        if (fileProcessingState.isError) {
                            handleScanFailure(scannedFromFile = true)
                        }
                    },
                    { Timber.e(it) }
                )
                .autoDispose()

            // The detector starts with the screen's scan mode mapped to its domain form.
            detector.start(args.scanMode.toDomainEntity())
        }
    }

    fun retryRequested() {
        // Clearing obtainedScanResult lets the next detector result through, and clearing
        // isErrorVisible hides the error overlay.
        setState(state.copy(obtainedScanResult = false, isErrorVisible = false))
        // Any earlier countdown is disposed first, so only one timer runs at a time.
        detectionSubscription?.dispose()

        detectionSubscription = codeScanTimer(CODE_SCAN_TIMEOUT_SECONDS)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { currentSecond ->
                    if (currentSecond == CODE_SCAN_TIMEOUT_SECONDS - 1) {
                        handleScanFailure(scannedFromFile = false)
                    } else {
                        setState(
                            state.copy(
                                elapsedSeconds = currentSecond,
                                detectorState = state.detectorState.copy(
                                    selectedDetectorType = currentDetector?.detectorType
                                )
                            )
                        )
                    }
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Analytics are sent first on both branches. With the error-screen flag on, the overlay is
     * shown and the screen stays open. Otherwise a not-found message is queued and the screen is
     * popped.
     */
    private fun handleScanFailure(scannedFromFile: Boolean) {
        sendScanFailedAnalytics(scannedFromFile)
        if (Features.qrCodeScanErrorScreenFeature.flipperPointIsEnabled()) {
            setState(state.copy(isErrorVisible = true))
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_provider_not_found))
            navigator.pop()
        }
    }

    fun navigateBackRequested() {
        navigator.pop()
    }

    fun transferByRequisitesRequested() {
        navigator.pushByRequisitesScreen(
            sessionId = null,
            backNavigation = args.backNavigation
        )
    }

    fun providerSearchRequested() {
        navigator.pushServiceSearch()
    }

    fun toggleFlashRequested() {
        setState(state.copy(showFlash = !state.showFlash))
    }

    fun onFrameChanged(frame: Frame, scaledCameraRect: RectF) {
        currentDetector?.processFrame(frame, scaledCameraRect)
    }

    private fun showScanningResult(result: DetectorResult) {
        // Guard against duplicates: detectors may keep emitting after a hit, and each later result
        // is dropped until retryRequested resets the flag.
        if (state.obtainedScanResult) {
            return
        }

        setState(state.copy(obtainedScanResult = true))
        // Stops the countdown so the timeout cannot report a failure after a result has been
        // accepted.
        detectionSubscription?.dispose()
        if (result is DetectorResult.Success) {
            when (state.scanMode) {
                ScanModeUiEntity.QR_CODE -> handleQrCodeResult(result)
                // Barcodes are saved locally and the screen closes with no network lookup. Any
                // other scan mode does nothing beyond setting the flag.
                ScanModeUiEntity.BARCODE -> {
                    saveScanResult(state.scanMode.toDomainEntity(), result.text)
                    navigator.pop()
                }
                else -> Unit
            }
        } else if (result is DetectorResult.Error) {
            handleScanFailure(result.scannedFromFile)
        }
    }

    fun stopDetectionRequested() {
        currentDetector?.stop()
    }

    private fun handleQrCodeResult(success: DetectorResult.Success) {
        // Null when the parameter must not be sent. Otherwise it is true only for SMART_ID. For
        // example, COMPOSITE with sending enabled gives false.
        val smartRecognize =
            if (state.detectorState.sendDetectorTypeParameter) {
                state.detectorState.selectedDetectorType == DetectorType.SMART_ID
            } else {
                null
            }

        // The flag chooses between a service-list lookup and a direct scheme lookup for the
        // scanned text.
        if (Features.chooseQrCodeServiceFeature.flipperPointIsEnabled()) {
            requestServices(success, smartRecognize)
        } else {
            requestScheme(success, smartRecognize)
        }
    }

    private fun requestServices(success: DetectorResult.Success, smartRecognize: Boolean?) {
        getCodeServices(success.text, smartRecognize)
            .scheduleIoToUi(threadScheduler)
            .withLoadingState()
            .subscribe(
                { response -> handleServiceList(response, success) },
                { handleScanFailure(success.scannedFromFile) }
            )
            .autoDispose()
    }

    private fun requestScheme(success: DetectorResult.Success, smartRecognize: Boolean?) {
        getSchemeByQrCode(success.text, smartRecognize, args.sourceId)
            .scheduleIoToUi(threadScheduler)
            .withLoadingState()
            .subscribe(
                { schemeResult -> onSchemeResult(success, schemeResult) },
                { handleScanFailure(success.scannedFromFile) }
            )
            .autoDispose()
    }

    /**
     * More than one service logs their names and opens the service chooser. Exactly one fetches
     * that service's scheme. An empty list counts as a failed scan.
     */
    private fun handleServiceList(
        response: List<ServiceDomainEntity>,
        success: DetectorResult.Success
    ) {
        if (response.size > 1) {
            sendServiceListAnalytics(response.map { it.name }, success.scannedFromFile)
            navigator.pushChooseService(args.sourceId, args.backNavigation)
        } else if (response.size == 1) {
            processSingleService(success.scannedFromFile, response.first())
        } else {
            handleScanFailure(success.scannedFromFile)
        }
    }

    private fun processSingleService(scannedFromFile: Boolean, service: ServiceDomainEntity) {
        getServiceScheme(service.id, service.isFreePayment, service.requisites)
            .scheduleIoToUi(threadScheduler)
            .withLoadingState()
            .subscribe(
                { result ->
                    onServiceSchemeResult(scannedFromFile, result)
                },
                { handleScanFailure(scannedFromFile) }
            )
            .autoDispose()
    }

    /**
     * Recognized opens the payment scheme by category. Unknown opens the requisites form with the
     * scheme's session id, after logging the beneficiary name, which may be null.
     */
    private fun onServiceSchemeResult(
        scannedFromFile: Boolean,
        result: SchemeResult
    ) {
        when (result) {
            is SchemeResult.Recognized -> {
                sendProviderAnalytics(result.scheme.providerName, scannedFromFile)
                navigator.pushPaymentScheme(result.scheme.categoryId, args.backNavigation)
            }
            is SchemeResult.Unknown -> {
                val beneficiaryName = result.scheme.findBeneficiaryName()
                sendRequisitesAnalytics(beneficiaryName, scannedFromFile)
                navigator.pushByRequisitesScreen(
                    sessionId = result.scheme.sessionId,
                    sourceId = args.sourceId,
                    backNavigation = args.backNavigation
                )
            }
        }
    }

    /**
     * Routes the same way as onServiceSchemeResult but for the direct QR lookup, taking
     * scannedFromFile from the detector result.
     */
    private fun onSchemeResult(success: DetectorResult.Success, schemeResult: SchemeResult) {
        when (schemeResult) {
            is SchemeResult.Recognized -> {
                sendProviderAnalytics(schemeResult.scheme.providerName, success.scannedFromFile)
                navigator.pushPaymentScheme(schemeResult.scheme.categoryId, args.backNavigation)
            }
            is SchemeResult.Unknown -> {
                val beneficiaryName = schemeResult.scheme.findBeneficiaryName()
                sendRequisitesAnalytics(beneficiaryName, success.scannedFromFile)
                navigator.pushByRequisitesScreen(
                    sessionId = schemeResult.scheme.sessionId,
                    sourceId = args.sourceId,
                    backNavigation = args.backNavigation
                )
            }
        }
    }

    /**
     * Returns null when no field carries the beneficiary code, or when that field is not the
     * common refreshable text type.
     */
    private fun PaymentScheme.findBeneficiaryName(): String? {
        return fields.find { it.params.code == BENEFICIARY_FULL_NAME_CODE }
            ?.let { it as? PaymentSchemeField.Sendable.Refreshable.Text.Common }
            ?.currentValue
    }

    /**
     * doOnSubscribe shows the progress. doOnEvent hides it on both success and error, so a failed
     * request does not leave the progress on screen.
     */
    private fun <T> Single<T>.withLoadingState(): Single<T> {
        return this.doOnSubscribe { setState(state.copy(showModalProgress = true)) }
            .doOnEvent { _, _ -> setState(state.copy(showModalProgress = false)) }
    }

    /**
     * The detector reports the outcome through its results stream and its progress through
     * fileProcessingState, both subscribed in switchDetector.
     */
    fun onImageChosen(imageUri: Uri) {
        currentDetector?.processFile(imageUri)
    }

    fun getDetectorDelegate(): DetectorDelegate? = currentDetector

    /**
     * Discarding the chosen image is treated as a failed scan from a file, with the same analytics
     * and error handling.
     */
    fun onImageDiscarded() {
        handleScanFailure(scannedFromFile = true)
    }

    private fun sendProviderAnalytics(providerName: String, scannedFromFile: Boolean) {
        // fromProducts is true only when the back navigation is PRODUCTS. isMlKitLibrary is true
        // only while ML_KIT is the selected detector type.
        val fromProducts = args.backNavigation == MoneyOperationResultBackNavigation.PRODUCTS
        logAnalyticsEvent(
            CodeScanAnalyticsEvent.ProviderScanned(
                isFromGallery = scannedFromFile,
                scannedFromProducts = fromProducts,
                paymentProviderName = providerName,
                isMlKitLibrary = state.detectorState.selectedDetectorType == DetectorType.ML_KIT
            )
        )
    }

    private fun sendRequisitesAnalytics(beneficiary: String?, scannedFromFile: Boolean) {
        val fromProducts = args.backNavigation == MoneyOperationResultBackNavigation.PRODUCTS
        logAnalyticsEvent(
            CodeScanAnalyticsEvent.RequisitesScanned(
                isFromGallery = scannedFromFile,
                scannedFromProducts = fromProducts,
                beneficiaryName = beneficiary,
                isMlKitLibrary = state.detectorState.selectedDetectorType == DetectorType.ML_KIT
            )
        )
    }

    private fun sendServiceListAnalytics(services: List<String>, scannedFromFile: Boolean) {
        val fromProducts = args.backNavigation == MoneyOperationResultBackNavigation.PRODUCTS
        logAnalyticsEvent(
            CodeScanAnalyticsEvent.ServiceListScanned(
                isFromGallery = scannedFromFile,
                scannedFromProducts = fromProducts,
                paymentServiceNames = services,
                isMlKitLibrary = state.detectorState.selectedDetectorType == DetectorType.ML_KIT
            )
        )
    }

    /**
     * Unlike the success events, the failure event carries no detector-library flag.
     */
    private fun sendScanFailedAnalytics(scannedFromFile: Boolean) {
        val fromProducts = args.backNavigation == MoneyOperationResultBackNavigation.PRODUCTS
        logAnalyticsEvent(
            CodeScanAnalyticsEvent.CodeScanFailed(
                isFromGallery = scannedFromFile,
                scannedFromProducts = fromProducts
            )
        )
    }

    fun getLiveState(): MutableLiveData<CodeScanViewState> = liveState

    fun isErrorVisible(): LiveData<Boolean> = errorVisible

    fun loadImageFromGalleryRequested() {
        // Uses the same eventsQueue that carries error messages from handleScanFailure.
        eventsQueue.offer(StartImageChooser)
    }

    @Suppress("detekt:UnusedPrivateClass")
    private companion object {
        /**
         * Also sets the failing tick in retryRequested, which is this value minus one.
         */
        private const val CODE_SCAN_TIMEOUT_SECONDS = 60L
        /**
         * Compared with each scheme field's params code in findBeneficiaryName.
         */
        private const val BENEFICIARY_FULL_NAME_CODE = "beneficiaryFullName"
    }
}
