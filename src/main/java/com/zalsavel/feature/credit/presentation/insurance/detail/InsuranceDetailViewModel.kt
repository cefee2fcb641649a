/*
 * Drives the insurance detail screen. On creation it requests the insurance by contract number and
 * parent product id, and the loaded insurance then triggers a second request for renewal info
 * keyed by its end date. Both results are merged into one immutable InsuranceDetailViewState held
 * in a MutableLiveData, which feeds two deduplicated LiveData streams for the view. A renew click
 * reads the stored insurance to log analytics and navigate.
 */
package com.zalsavel.feature.credit.presentation.insurance.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.doOnNextContent
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.credits.InsuranceRenewInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandler
import com.zalsavel.feature.credit.domain.GetInsuranceInteractor
import com.zalsavel.feature.credit.domain.GetInsuranceRenewalInfoInteractor
import com.zalsavel.feature.credit.presentation.InsuranceNavigator
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceDateUiEntity
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity
import com.zalsavel.feature.credit.presentation.insurance.entity.toEndDateUiEntity
import com.zalsavel.feature.credit.presentation.insurance.entity.toUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject
import timber.log.Timber

class InsuranceDetailViewModel @Inject constructor(
    private val args: InsuranceDetailFragmentArgs,
    private val getInsurance: GetInsuranceInteractor,
    private val getInsuranceRenewInfo: GetInsuranceRenewalInfoInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: InsuranceNavigator,
    private val analytics: InsuranceAnalyticsHandler
) : BaseViewModel() {

    /**
     * Declared before the init block because initializers and init run in source order, and
     * loadInsurance may write state as soon as it subscribes.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Each copy assigned to state lands in stateLiveData, so the mapped streams at the end of the
     * class see it.
     */
    private var state: InsuranceDetailViewState by stateLiveData.delegate()

    init {
        loadInsurance()
    }

    /**
     * State
     */

    private fun createInitialState(): InsuranceDetailViewState {
        return InsuranceDetailViewState(
            insuranceState = LcenState.None,
            insurance = null,
            insuranceEndDate = null,
            renewButton = ActionButtonViewState(
                text = resourceReader.getString(R.string.credit_insurance_button_renew),
                margins = ActionButtonViewState.Margins(topDp = 0)
            )
        )
    }

    /**
     * Load data
     */

    private fun loadInsurance() {
        autoDispose(getInsurance(args.contractNum, args.parentProductId)
            .doOnNextContent {
                // The renewal request needs the domain CreditInsurance and its endDate, not the UI
                // entity, so it starts here from the raw content.
                loadRenewInfo(it)
            }
            .subscribe({
                onInsuranceLoaded(it)
            }, { e ->
                onLoadError(e)
            }))
    }

    private fun loadRenewInfo(insurance: CreditInsurance) {
        // A failure here is only logged. The state is left as it was, so insuranceEndDate and
        // docsSent stay null until a success, and no error message is shown.
        autoDispose(getInsuranceRenewInfo(args.contractNum, insurance.endDate)
            .subscribe(
                { state ->
                    onRenewInfoLoaded(state, insurance)
                },
                { error ->
                    Timber.e(error)
                }
            ))
    }

    private fun onInsuranceLoaded(state: LcenState<CreditInsurance>) {
        // When the status carries no content, insurance becomes null, which also makes
        // handleRenewClick do nothing.
        val insurance = state.asContentOrNull()?.toUiEntity()
        this.state = this.state.copy(
            insuranceState = state.mapContentUnit(),
            insurance = insurance
        )
    }

    private fun onRenewInfoLoaded(state: LcenState<InsuranceRenewInfo>, insurance: CreditInsurance) {
        // Only a content status updates the state, and other statuses are dropped. The end-date
        // entity is built from the domain insurance together with docsSent.
        state.asContentOrNull()?.let {
            this.state = this.state.copy(
                insuranceEndDate = insurance.toEndDateUiEntity(resourceReader, it.docsSent),
                docsSent = it.docsSent
            )
        }
    }

    /**
     * The throwable is not inspected, so every insurance load error shows the same generic
     * message.
     */
    private fun onLoadError(e: Throwable) {
        emitErrorMessage()
    }

    /**
     * User actions
     */

    fun handleRenewClick() {
        state.insurance?.let {
            analytics.onProlongationButtonClick(types = it.contractType)
            navigator.pushInsuranceInformScreen(
                insuranceContractNum = it.insuranceContractNum,
                accNum = it.parentProductId
            )
        }
    }

    /**
     * Utils
     */

    private fun emitErrorMessage() {
        eventsQueue.offer(ErrorMessageEvent(
            resourceReader.getString(R.string.error_something_went_wrong)
        ))
    }

    /**
     * Live data
     */

    private val insuranceLiveData: LiveData<Triple<InsuranceUiEntity?, InsuranceDateUiEntity?, Boolean?>> =
        Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) {
                // Triple compares its parts with equals, so a value passes only when the
                // insurance, end date or docsSent actually changes, not on every state copy.
                Triple(it.insurance, it.insuranceEndDate, it.docsSent)
            }
        )

    /**
     * renewButton is set only in createInitialState, so this stream normally emits just its
     * initial value.
     */
    private val renewButtonLiveData: LiveData<ActionButtonViewState> =
        Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) { it.renewButton }
        )

    /**
     * Getters for public use
     */

    val insurance: LiveData<Triple<InsuranceUiEntity?, InsuranceDateUiEntity?, Boolean?>>
        get() = insuranceLiveData

    val renewButton: LiveData<ActionButtonViewState>
        get() = renewButtonLiveData
}
