/*
 * Loads the office for args.officeId and exposes it as an LcenState LiveData that starts at
 * Loading. Map readiness and retry both push into a PublishSubject. Each push becomes an
 * interactor call that runs on IO and is delivered on the UI thread, and its result replaces the
 * held state.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.premiumadvantages.domain.GetOfficeInfoInteractor
import com.zalsavel.feature.premiumadvantages.domain.entity.PersonalManagerOffice
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class PremiumPersonalManagerMapViewModel @Inject constructor(
    val args: PremiumPersonalManagerMapFragmentArgs,
    val getOfficeInfoInteractor: GetOfficeInfoInteractor,
    private val scheduler: ThreadScheduler,
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(initialState())
    private var state by delegate(stateLiveData)
    /**
     * A PublishSubject emits only to current subscribers, so requests work only because init
     * subscribes first. The Boolean value is ignored.
     */
    private val fetchRequests = PublishSubject.create<Boolean>()
    val viewState: LiveData<LcenState<PersonalManagerOffice>> = stateLiveData
        .map { it.lcenState }
        .distinctUntilChanged()

    private fun initialState() = AdvantagePersonalManagerMapViewState(
        lcenState = LcenState.Loading
    )

    fun mapIsReadyRequest() {
        requestFetch()
    }

    fun requestTryAgain() {
        requestFetch()
    }

    /**
     * Runs after stateLiveData and fetchRequests are initialised, because they are declared above
     * this block.
     */
    init {
        subscribeToOfficeData()
    }

    private fun subscribeToOfficeData() {
        // With flatMap, overlapping requests each run, and every result that arrives replaces the
        // state in turn.
        fetchRequests.flatMap {
            getOfficeInfoInteractor(args.officeId)
        }.scheduleIoToUi(scheduler)
            .subscribe({ resultState ->
                setState(state.copy(lcenState = resultState))
            }, {
                // In RxJava an error ends the subscription, so any request made after this handler
                // runs produces no result.
                Timber.e(it)
            }).autoDispose()
    }

    private fun requestFetch() {
        fetchRequests.onNext(true)
    }

    @JvmName("applyState")
    private fun setState(state: AdvantagePersonalManagerMapViewState) {
        this.state = state
    }
}
