/*
 * Drives the investment widget by pushing a sequence of InvestmentWidgetType values into a
 * caller-supplied PublishSubject, while returning a Completable that finishes when the sequence is
 * done. invoke stores the subject and reads client info. Unless identification is simplified, it
 * fetches the partner bind and then runs three stages in order: the broker request check, the
 * UK/broker portfolio fetch chosen by the bind, and the opening-state emission. Subscribers see
 * states as side effects of emit, not as the Completable's result. The subject field is shared by
 * every method and set only by invoke, so invoke must run before anything emits.
 */
package com.zalsavel.feature.investment.widget.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.IdentificationType
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentPartnerBind
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentWidgetType
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class FetchInvestmentWidgetTypesInteractor @Inject constructor(
    private val investmentRepository: InvestmentsRepository,
    private val brokerRepository: BrokerPersonalRepository,
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * Replaced on each invoke call, so a later call also redirects the remaining emissions of a
     * still-running earlier chain to the new subject.
     */
    private lateinit var widgetTypeEmitter: PublishSubject<InvestmentWidgetType>

    operator fun invoke(
        forceUpdate: Boolean,
        emitter: PublishSubject<InvestmentWidgetType>
    ): Completable {
        widgetTypeEmitter = emitter
        if (forceUpdate) {
            // Emitted synchronously inside invoke, before the returned Completable is subscribed.
            emit(InvestmentWidgetType.InvestmentLoading)
        }
        return registrationFeature.getClientInfo()
            .scheduleToIo(threadScheduler)
            .map(::isSimplifiedRegistration)
            .flatMapCompletable { isRemote ->
                Completable.defer {
                    // With simplified identification the widget is skipped: the Completable
                    // completes and nothing is emitted beyond the optional loading state.
                    if (!isRemote) {
                        // On failure this emits the general InvestmentError, and the error still
                        // reaches the subscriber because doOnError does not swallow it.
                        investmentRepository.checkPartnerBoundType()
                            .withErrorEmission(InvestmentWidgetType.InvestmentError)
                            .flatMapCompletable { fetchWidgetTypes(forceUpdate, it) }
                            .scheduleIoToUi(threadScheduler)
                    } else {
                        Completable.complete()
                    }
                }
            }
    }

    private fun isSimplifiedRegistration(clientInfo: ClientInfo): Boolean =
        clientInfo.identificationType == IdentificationType.SIMPLIFIED

    private fun fetchWidgetTypes(
        forceUpdate: Boolean,
        investmentPartnerBind: InvestmentPartnerBind
    ): Completable {
        // Stages run strictly one after another through andThen. An error from the broker check
        // stops the later stages. The portfolio stage does not fail on repository errors because
        // each fetch maps them to an error widget type.
        return checkBrokerRequest(forceUpdate)
            .andThen(fetchByPartnerBind(forceUpdate, investmentPartnerBind))
            .andThen(fetchInvestmentsAvailability())
    }

    /**
     * On failure this emits InvestmentBrokerError and rethrows. On success it emits BrokerWaiting
     * for true or InvestmentNotWaiting for false, then drops the value.
     */
    private fun checkBrokerRequest(forceUpdate: Boolean): Completable {
        return brokerRepository.checkRequest(forceUpdate)
            .withErrorEmission(InvestmentWidgetType.InvestmentBrokerError)
            .observeBrokerWaiting()
            .ignoreElement()
    }

    /**
     * The second value of the pair becomes the flag carried by InvestmentOpening.
     */
    private fun fetchInvestmentsAvailability(): Completable {
        return Single
            .just(processInvestmentsAvailability())
            .withErrorEmission(InvestmentWidgetType.InvestmentError)
            .observeOpening()
            .toCompletableIgnoreError()
    }

    private fun processInvestmentsAvailability(): Pair<Boolean, Boolean> = true to true

    private fun fetchByPartnerBind(
        forceUpdate: Boolean,
        investmentPartnerBind: InvestmentPartnerBind
    ) = when {
        // Bound to both: UK and broker are fetched together through zip and emitted in one step.
        // Bound to one: only that one's type is emitted. Insurance is fetched and emitted last in
        // every branch, including when neither bind is set.
        investmentPartnerBind.ukBind && investmentPartnerBind.brokerBind -> {
            Single.zip(
                fetchUkWidgetType(forceUpdate),
                fetchBrokerWidgetType(forceUpdate),
                zipToPair()
            ).flatMapCompletable { (ukType, brokerType) ->
                emitUkAndBrokerResults(forceUpdate, ukType, brokerType)
            }
        }

        investmentPartnerBind.ukBind -> fetchUkWidgetType(forceUpdate)
            .flatMapCompletable { ukWidgetType -> emitUkAndFetchInsurance(forceUpdate, ukWidgetType) }

        investmentPartnerBind.brokerBind -> fetchBrokerWidgetType(forceUpdate)
            .flatMapCompletable { brokerWidgetType ->
                emitBrokerAndFetchInsurance(
                    forceUpdate,
                    brokerWidgetType
                )
            }

        else -> fetchInsurance(forceUpdate)
    }

    /**
     * An empty list maps to UkNoDynamics, a non-empty list to the UK items type, and a repository
     * error to InvestmentUkError, so this Single does not fail.
     */
    private fun fetchUkWidgetType(forceUpdate: Boolean): Single<InvestmentWidgetType> {
        return investmentRepository.ukInvestments(forceUpdate)
            .map<InvestmentWidgetType> { items ->
                if (items.isEmpty()) {
                    InvestmentWidgetType.UkNoDynamics
                } else {
                    InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems(items)
                }
            }
            .onErrorReturnItem(InvestmentWidgetType.InvestmentUkError)
    }

    /**
     * Uses the same mapping as the UK fetch with broker types. Errors become
     * InvestmentBrokerError, the same type the broker check emits on its own failure.
     */
    private fun fetchBrokerWidgetType(forceUpdate: Boolean): Single<InvestmentWidgetType> {
        return investmentRepository.brokerInvestments(forceUpdate)
            .map<InvestmentWidgetType> { items ->
                if (items.isEmpty()) {
                    InvestmentWidgetType.BrokerNoDynamics
                } else {
                    InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems(items)
                }
            }
            .onErrorReturnItem(InvestmentWidgetType.InvestmentBrokerError)
    }

    /**
     * Unlike the portfolio fetches, an empty insurance list still yields InvestmentInsuranceItems
     * rather than a no-dynamics state.
     */
    private fun fetchInsuranceWidgetType(forceUpdate: Boolean): Single<InvestmentWidgetType> =
        investmentRepository.getInsurances(forceUpdate)
            .map<InvestmentWidgetType> { items ->
                InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems(items)
            }
            .onErrorReturnItem(InvestmentWidgetType.InvestmentInsuranceError)

    private fun emitUkAndFetchInsurance(
        forceUpdate: Boolean,
        uk: InvestmentWidgetType
    ): Completable {
        emit(uk)
        return fetchInsurance(forceUpdate)
    }

    private fun emitBrokerAndFetchInsurance(
        forceUpdate: Boolean,
        broker: InvestmentWidgetType
    ): Completable {
        emit(broker)
        return fetchInsurance(forceUpdate)
    }

    private fun emitUkAndBrokerResults(
        forceUpdate: Boolean,
        uk: InvestmentWidgetType,
        broker: InvestmentWidgetType
    ): Completable {
        // Both errors emit one InvestmentError, and both empty emit one InvestmentNoDynamics. Any
        // mix, for example UK items with BrokerNoDynamics, emits broker first and then UK.
        // Insurance follows in every case.
        return when {
            uk == InvestmentWidgetType.InvestmentUkError && broker == InvestmentWidgetType.InvestmentBrokerError -> {
                emit(InvestmentWidgetType.InvestmentError)
                fetchInsurance(forceUpdate)
            }
            uk == InvestmentWidgetType.UkNoDynamics && broker == InvestmentWidgetType.BrokerNoDynamics -> {
                emit(InvestmentWidgetType.InvestmentNoDynamics)
                fetchInsurance(forceUpdate)
            }
            else -> {
                emit(broker)
                emit(uk)
                fetchInsurance(forceUpdate)
            }
        }
    }

    private fun Single<Boolean>.observeBrokerWaiting(): Single<Boolean> {
        return doOnSuccess {
            if (it) {
                emit(InvestmentWidgetType.BrokerWaiting)
            } else {
                emit(InvestmentWidgetType.InvestmentNotWaiting)
            }
        }
    }

    private fun Single<Pair<Boolean, Boolean>>.observeOpening(): Single<Pair<Boolean, Boolean>> {
        return doOnSuccess { (_, isOpen) ->
            emit(InvestmentWidgetType.InvestmentOpening(isOpen))
        }
    }

    /**
     * map is used only for its side effect: the insurance result is emitted and the Unit is
     * discarded.
     */
    private fun fetchInsurance(forceUpdate: Boolean): Completable {
        return fetchInsuranceWidgetType(forceUpdate)
            .map(::emit)
            .ignoreElement()
    }

    /**
     * Emits the given type on failure but leaves the error in the stream.
     */
    private fun <T> Single<T>.withErrorEmission(widgetType: InvestmentWidgetType): Single<T> {
        return doOnError { emit(widgetType) }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before invoke has set the subject.
     */
    private fun emit(type: InvestmentWidgetType) {
        widgetTypeEmitter.onNext(type)
    }
}
