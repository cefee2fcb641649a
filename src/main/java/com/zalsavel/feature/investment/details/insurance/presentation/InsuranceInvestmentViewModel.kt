/*
 * Loads one insurance product by the id from the navigation arguments and exposes it as a view
 * state for the screen. The interactor's stream is subscribed once in init and disposed with the
 * view model. Each emitted LcenState is mapped into display details and copied into the state.
 * Content also adds an additional info button with its document link, errors queue a generic error
 * message, and a link tap is forwarded as an open-URL event.
 */
package com.zalsavel.feature.investment.details.insurance.presentation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.investments.InsuranceInvestment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.details.insurance.domain.GetInsuranceByIdInteractor
import com.zalsavel.feature.investment.details.presentation.model.toDetails
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.control.ControlViewState
import javax.inject.Inject
import timber.log.Timber

class InsuranceInvestmentViewModel @Inject constructor(
    args: InsuranceInvestmentFragmentArgs,
    getInsuranceById: GetInsuranceByIdInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel(), LifecycleObserver {

    /**
     * Starts with nothing loaded and no additional info button, so the screen renders an empty
     * state until the first emission.
     */
    val insuranceState =
        MutableLiveData(InsuranceInvestmentViewState(LcenState.None, null, null))

    private var state by insuranceState.delegate()

    init {
        // Failures of the stream itself are only logged; errors that arrive as an LcenState.Error
        // emission go through showInsurance instead.
        getInsuranceById(args.productId).subscribe(
            { showInsurance(it) },
            { Timber.e(it) }
        ).autoDispose()
    }

    /**
     * Throwables are logged with their stack trace and anything else by its text; the user sees
     * the same generic message either way.
     */
    private fun showError(error: Any) {
        if (error is Throwable) Timber.e(error) else Timber.e(error.toString())
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun showInsurance(isghState: LcenState<InsuranceInvestment>) {
        // Only Content needs conversion to the display model; the other cases are rebuilt because
        // the state's type parameter differs from the domain one, and Error keeps its payload.
        state = state.copy(
            isghState = when (isghState) {
                is LcenState.Content -> LcenState.Content(isghState.value.toDetails(resourceReader))
                is LcenState.None -> LcenState.None
                is LcenState.Loading -> LcenState.Loading
                is LcenState.Error -> LcenState.Error(isghState.value)
            }
        )
        // The button and link are set only on content and are not cleared when a later emission is
        // Loading or Error, so they stay after a reload.
        if (isghState.asContentOrNull() != null) {
            val additionalText =
                resourceReader.getString(R.string.insurance_additional_info_button)

            state = state.copy(
                additionalInfoUrl = "https://cdn.bank.example/storage/files/insurer_company_info.pdf",
                additionalInfo = ControlViewState(
                    title = additionalText,
                    startIconRes = R.drawable.icon_documents_40dp,
                    startIconColorAttrRes = R.attr.color_bg_blue
                )
            )
        }
        isghState.asErrorOrNull()?.let { showError(it) }
    }

    /**
     * A null url, as before any content has set the link, sends no event.
     */
    fun showUrlRequested(url: String?) {
        if (url != null) {
            eventsQueue.offer(InvestmentEvent.OpenUrlEvent(url))
        }
    }
}
