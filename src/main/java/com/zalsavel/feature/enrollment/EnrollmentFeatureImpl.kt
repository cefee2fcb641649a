/*
 * Provides the enrollment feature by tying each enrollment stream to the live authorization state.
 * The constructor fills its dependencies from the feature scope. Each stream then goes through
 * withAuthorization: while authorized, the client phone is passed to an interactor, and otherwise
 * the stream emits an empty list or false. getEnrollments also checks availability before
 * fetching.
 */
package com.zalsavel.feature.enrollment

import com.zalsavel.domain.entity.enrollment.Enrollment
import toothpick.ktp.extension.getInstance
import com.zalsavel.feature.api.enrollment.EnrollmentFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.enrollment.di.EnrollmentFeatureScope
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsLiveInteractor
import com.zalsavel.feature.enrollment.domain.IsAuthorizedLiveInteractor
import com.zalsavel.feature.enrollment.domain.IsEnrollmentIntroShowedInteractor
import com.zalsavel.feature.enrollment.domain.IsEnrollmentsAvailableInteractor
import com.zalsavel.feature.enrollment.domain.IsEnrollmentsAvailableLiveInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.library.extensions.toObservable
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class EnrollmentFeatureImpl @Inject constructor(
    scope: EnrollmentFeatureScope
) : EnrollmentFeature {

    /**
     * Assigned only inside the scope.install block in init; Kotlin throws
     * UninitializedPropertyAccessException if one is read before it is set.
     */
    private lateinit var registrationFeature: RegistrationFeature
    private lateinit var threadScheduler: ThreadScheduler
    private lateinit var getEnrollmentsLiveInteractor: GetEnrollmentsLiveInteractor
    private lateinit var isEnrollmentsAvailableLiveInteractor: IsEnrollmentsAvailableLiveInteractor
    private lateinit var isEnrollmentsAvailableInteractor: IsEnrollmentsAvailableInteractor
    private lateinit var getEnrollmentsInteractor: GetEnrollmentsInteractor
    private lateinit var isEnrollmentIntroShowedInteractor: IsEnrollmentIntroShowedInteractor
    private lateinit var isAuthorizedLiveInteractor: IsAuthorizedLiveInteractor

    init {
        // getInstance takes its type from the field being assigned, so each dependency is resolved
        // from the feature scope by that type.
        scope.install {
            threadScheduler = getInstance()
            registrationFeature = getInstance()
            getEnrollmentsLiveInteractor = getInstance()
            isEnrollmentsAvailableLiveInteractor = getInstance()

            isEnrollmentsAvailableInteractor = getInstance()
            getEnrollmentsInteractor = getInstance()

            isEnrollmentIntroShowedInteractor = getInstance()

            isAuthorizedLiveInteractor = getInstance()
        }
    }

    // Runs the action on the client phone while authorized, otherwise emits the fallback
    private fun <T: Any> withAuthorization(fallback: T, action: Single<String>.() -> Observable<T>): Observable<T> {
        // Every emission of the authorization state starts a new inner stream. switchMap disposes
        // the earlier inner stream when the new one starts. While unauthorized, the fallback is
        // emitted without reading the phone.
        return isAuthorizedLiveInteractor.invoke().switchMap { isAuthorized ->
            if (isAuthorized) {
                // getClientPhone is called again on each authorized emission, and its Single goes
                // through scheduleToIo before the action extends it.
                action(registrationFeature.getClientPhone().scheduleToIo(threadScheduler))
            } else {
                fallback.toObservable()
            }
        }
    }

    /**
     * An error in the phone, availability or fetch step becomes one empty list inside the inner
     * stream, so the authorization stream keeps running and later changes still emit.
     */
    override fun getEnrollments(skipCache: Boolean): Observable<List<Enrollment>> {
        return withAuthorization(listOf()) {
            // Pairs the availability flag with the phone so the next step can still use the phone.
            flatMap { phone ->
                isEnrollmentsAvailableInteractor(phone)
                    .map { it to phone }
            }.flatMap { (isAvailable, phone) ->
                if (!isAvailable && !skipCache) {
                    // Reached only when isAvailable is false and skipCache is false; the error is
                    // replaced below and the caller gets an empty list. With skipCache true, the
                    // fetch runs even when unavailable.
                    RuntimeException().toSingle()
                } else {
                    getEnrollmentsInteractor(phone, skipCache)
                }
            }.toObservable().onErrorResumeNext(
                listOf<Enrollment>().toObservable()
            )
        }
    }

    /**
     * Unlike getEnrollments, errors from the phone lookup or the live interactor are not replaced,
     * so they end the returned stream.
     */
    override fun getEnrollmentsLive(): Observable<List<Enrollment>> {
        return withAuthorization(listOf()) {
            flatMapObservable {
                getEnrollmentsLiveInteractor(it)
            }
        }
    }

    /**
     * Forwards live availability for the current phone while authorized.
     */
    override fun isEnrollmentsAvailableLive(): Observable<Boolean> {
        return withAuthorization(false) {
            flatMapObservable {
                isEnrollmentsAvailableLiveInteractor(it)
            }
        }
    }

    /**
     * Returns synchronously and, unlike the streams above, does not depend on authorization.
     */
    override fun isIntroShowed(): Boolean {
        return isEnrollmentIntroShowedInteractor()
    }
}
