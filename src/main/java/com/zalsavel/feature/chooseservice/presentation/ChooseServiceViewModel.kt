/*
 * Loads the service list once when created and exposes it through a state LiveData. When the user
 * picks a service, it fetches that service's scheme and navigates by the result. Every state
 * change goes through reduceState, which derives the next state from the current value. The scheme
 * request sets a modal progress flag while it runs. A recognized scheme opens the payment scheme
 * screen by category, and an unknown one opens the by-requisites screen with its session id and
 * the source id. A failed request queues an error message and pops the screen.
 */
package com.zalsavel.feature.chooseservice.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.feature.chooseservice.R
import com.zalsavel.feature.chooseservice.domain.GetCodeServicesInteractor
import com.zalsavel.feature.chooseservice.domain.GetServiceSchemeInteractor
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class ChooseServiceViewModel @Inject constructor(
    getCodeServices: GetCodeServicesInteractor,
    private val args: ChooseServiceFragmentArgs,
    private val getServiceScheme: GetServiceSchemeInteractor,
    private val navigator: LocalChooseServiceNavigator
) : BaseViewModel() {

    //**********************************************************************************************
    //region initialization

    private val _state = MutableLiveData(initialState())
    val state: LiveData<ChooseServiceViewState>
        get() = _state

    /**
     * Starts as soon as the view model is constructed; a failure is only logged, so the services
     * list stays empty.
     */
    init {
        autoDispose(getCodeServices()
            .subscribe({ codeServices ->
                reduceState { copy(services = codeServices) }
            }, {
                Timber.e(it)
            })
        )
    }

    private fun initialState(): ChooseServiceViewState = ChooseServiceViewState(
        services = emptyList(),
        showModalProgress = false
    )

    private fun showErrorAndPop() {
        // The error event is queued before the pop, so the message is already pending when the
        // screen is left.
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        navigator.pop()
    }

    //endregion

    //**********************************************************************************************
    //region internal ops

    /**
     * Обновить состояние.
     * @param [immediate] сразу же изменит значение состояния
     */
    private fun reduceState(
        immediate: Boolean = true,
        block: ChooseServiceViewState.() -> ChooseServiceViewState
    ) {
        // The LiveData is seeded with initialState(), so a current value exists here.
        val currentState = _state.requireValue()
        val newState = block(currentState)
        // Setting value applies the new state synchronously; postValue applies it later on the
        // main thread. Every call in this class uses the default, the synchronous path.
        if (immediate) {
            _state.value = newState
        } else {
            _state.postValue(newState)
        }
    }

    /**
     * Запустить прогрес для [Single] и автоматически завершить его при получении события ([Single.doOnEvent]).
     */
    private fun <T : Any> Single<T>.withProgress(): Single<T> =
        doOnSubscribe { reduceState { copy(showModalProgress = true) } }
            .doOnEvent { _, _ -> reduceState { copy(showModalProgress = false) } }

    private fun onSchemeResult(result: SchemeResult) {
        // Both branches pass on the back-navigation target from the arguments; only the
        // unknown-scheme branch also needs the source id.
        when (result) {
            is SchemeResult.Recognized -> navigator.pushPaymentSchemeScreen(
                categoryId = result.scheme.categoryId,
                backNavigation = args.backNavigation
            )
            is SchemeResult.Unknown -> navigator.pushByRequisitesScreen(
                sessionId = result.scheme.sessionId,
                sourceId = args.sourceId,
                backNavigation = args.backNavigation
            )
        }
    }

    //endregion

    //**********************************************************************************************
    //region user actions

    fun serviceSchemeRequested(serviceId: Long) {
        // Each tap starts its own request, which also receives the screen's source id.
        autoDispose(
            getServiceScheme(serviceId, args.sourceId)
                .withProgress()
                .subscribe(::onSchemeResult, {
                    // Any error, whatever its type, leads to the same generic message and pop.
                    showErrorAndPop()
                })
        )
    }

    //endregion
}
