/*
 * Loads one investment by the product id in the navigation args and turns its loading states into
 * an InvestmentViewState for the screen. Every emission passes through showInvestment, which
 * updates the progress flag and the header. The button handlers then read that header to choose a
 * navigation target or a URL event.
 */
package com.zalsavel.feature.investment.details.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.investments.Broker
import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.UkOtkritie
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.details.domain.GetInvestmentByIdInteractor
import com.zalsavel.feature.investment.details.presentation.model.uiMapper
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import javax.inject.Inject
import timber.log.Timber

class InvestmentViewModel @Inject constructor(
    private val args: InvestmentFragmentArgs,
    private val getInvestmentById: GetInvestmentByIdInteractor,
    private val navigator: LocalInvestmentNavigator
) : BaseViewModel(), LifecycleObserver {

    val investmentState = MutableLiveData(InvestmentViewState())

    private var state by investmentState.delegate()

    /**
     * Starts loading as soon as the ViewModel is built. Errors on the stream itself are only
     * logged, while an LcenState.Error also posts a message to the user.
     */
    init {
        getInvestmentById(args.productId)
            .subscribe(::showInvestment, Timber::e)
            .autoDispose()
    }

    private fun showError(e: Any) {
        if (e is Throwable) Timber.e(e) else Timber.e(e.toString())
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun showInvestment(it: LcenState<Investment>) {
        // The flag follows it.isLoading() on every emission, before the branch below runs.
        state = state.copy(showModalProgress = it.isLoading())
        when (it) {
            is LcenState.None -> Unit
            is LcenState.Loading -> Unit

            is LcenState.Error -> {
                showError(it.value)
            }
            is LcenState.Content -> {
                // Only UkOtkritie and Broker have a header mapping here. Any other Investment
                // posts an error and keeps the previous header.
                when (val content = it.value) {
                    is UkOtkritie -> {
                        state = state.copy(investmentHeaderViewState = content.uiMapper())
                    }
                    is Broker -> {
                        state = state.copy(investmentHeaderViewState = content.uiMapper())
                    }
                    else -> {
                        showError(IllegalArgumentException("Use InsuranceInvestmentFragment"))
                    }
                }
            }
        }
    }

    /**
     * The instruction screen is chosen when showInstruction is true; otherwise the app link, if
     * there is one, is opened. If no header has loaded yet, neither happens.
     */
    fun checkInstruction() {
        if (state.investmentHeaderViewState?.instruction?.showInstruction == true) {
            navigator.pushInvestmentInstructionScreen()
        } else {
            (state.investmentHeaderViewState?.instruction?.appLink)?.let {
                eventsQueue.offer(
                    InvestmentEvent.OpenUrlEvent(it)
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Every ON_RESUME starts another load through the same handler, so the first resume runs
        // alongside the load begun in init.
        getInvestmentById(args.productId)
            .subscribe(::showInvestment, Timber::e)
            .autoDispose()
    }

    fun paymentRequested() {
        navigator.pushTransferScreen()
    }

    fun refillRequested() {
        // Before any header has loaded, codeFromType receives null and the product id falls back
        // to an empty string.
        navigator.pushInvestmentRefillScreen(
            InvestmentPartner
                .codeFromType(state.investmentHeaderViewState?.type),
            state.investmentHeaderViewState?.productId.orEmpty()
        )
    }
}
