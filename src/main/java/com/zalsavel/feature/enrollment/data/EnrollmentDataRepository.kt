/*
 * Serves enrollment data by combining a public API, an authorized API and local storage. Read
 * methods either download, converting responses into domain objects and writing them to storage,
 * or read storage first and download only when storage yields nothing. Live streams make sure
 * storage has been filled, then emit from storage's live observables, so later writes also reach
 * subscribers. A 404 means "nothing there" when deleting or listing enrollments, while empty date
 * or time slot lists become errors.
 */
package com.zalsavel.feature.enrollment.data

import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.feature.enrollment.data.network.EnrollmentApi
import com.zalsavel.feature.enrollment.data.network.EnrollmentUidmAuthorizedApi
import com.zalsavel.feature.enrollment.data.network.entity.request.EnrollmentAuthorizedActivationRequest
import com.zalsavel.feature.enrollment.data.network.entity.request.EnrollmentReservationRequest
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentActivationResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentAvailableOperationsResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentDateSlotResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentOperationsCategoriesResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentReservationResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentResponse
import com.zalsavel.feature.enrollment.data.network.entity.response.EnrollmentTimeSlotResponse
import com.zalsavel.feature.enrollment.data.storage.EnrollmentStorage
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentCategoriesStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentOperationStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentStorageEntity
import com.zalsavel.feature.enrollment.domain.EnrollmentRepository
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentActivation
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentDateSlot
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentTimeSlot
import com.zalsavel.feature.enrollment.domain.mapper.toDomainEntity
import com.zalsavel.feature.enrollment.domain.mapper.toStorageEntity
import com.zalsavel.library.date.asShortLocalTime
import com.zalsavel.library.date.asSimpleLocalDate
import com.zalsavel.library.extensions.filterList
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.extensions.toMaybe
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class EnrollmentDataRepository @Inject constructor(
    networkConfigurator: NetworkConfigurator,
    private val enrollmentApi: EnrollmentApi,
    private val enrollmentUidmAuthorizedApi: EnrollmentUidmAuthorizedApi,
    private val storage: EnrollmentStorage
) : EnrollmentRepository {

    /**
     * Computed once at construction and sent with every enrollment list and availability request
     * made by this instance.
     */
    private val authHeader = "Basic " + networkConfigurator.getEnrollmentAuth()

    /**
     * Delegates straight to storage with no value kept here, so each read asks storage again.
     */
    override var isIntroShowed: Boolean
        get() = storage.isIntroShowed()
        set(value) = storage.setIntroShowed(value)

    override fun activateAuthorizedReservation(
        reservationId: String,
        name: String,
        phone: String,
        officeId: Int
    ): Single<EnrollmentActivation> {
        // `run` makes the new request the receiver, so `this` below is the request and not the
        // repository.
        return EnrollmentAuthorizedActivationRequest(
            reservationId, name, phone, officeId
        ).run {
            enrollmentUidmAuthorizedApi.activateAuthorizedReservation(this)
                .map(EnrollmentActivationResponse::convert)
        }
    }

    override fun createReservation(
        date: String,
        time: String,
        officeId: Int,
        operationId: String
    ): Single<String> {
        return EnrollmentReservationRequest(date, time, officeId, operationId).run {
            enrollmentApi.createReservation(this).map(EnrollmentReservationResponse::convert)
        }
    }

    override fun deleteEnrollment(enrollmentId: String): Completable {
        // Deleting an enrollment the server no longer has still completes normally; any other
        // error reaches the caller.
        return enrollmentApi.deleteEnrollment(enrollmentId).onErrorResumeNext {
            it.completeIfNotFound()
        }
    }

    /**
     * With skipCache the network is always called and the office's cached list is overwritten;
     * otherwise the cache for that office is read and the download runs only when it yields no
     * value.
     */
    override fun getAvailableOperations(skipCache: Boolean, officeId: Int): Single<List<EnrollmentOperation>> {
        return if (skipCache) downloadAvailableOperations(officeId)
        else getCachedAvailableOperations(officeId)
    }

    override fun getEnrollments(phone: String, skipCache: Boolean): Single<List<Enrollment>> {
        return if (skipCache) downloadEnrollments(phone)
        else getCachedEnrollments(phone)
    }

    override fun isEnrollmentsAvailable(phone: String): Single<Boolean> {
        // A stored flag wins; only without one is the server asked, and that download writes the
        // flag back to storage.
        return storage.isEnrollmentsAvailable().toMaybe()
            .switchIfEmpty(downloadIsEnrollmentsAvailable(phone))
    }

    override fun isEnrollmentsAvailableLive(phone: String): Observable<Boolean> {
        // Storage is checked when this method is called, not when the stream is subscribed.
        // Without a stored flag, the download runs first and its failure is logged and swallowed,
        // so the live stream still starts.
        return if (storage.isEnrollmentsAvailable() == null) {
            downloadIsEnrollmentsAvailable(phone).ignoreElement()
                .onErrorCompleteWithLog()
                .andThen(storage.getEnrollmentsAvailableLive())
        } else storage.getEnrollmentsAvailableLive()
    }

    override fun getEnrollmentsLive(phone: String): Observable<List<Enrollment>> {
        // When enrollments are available, the cache-first path fills storage before the live
        // stream starts, and fetch errors are swallowed. When not, nothing is fetched, but storage
        // is still observed.
        return isEnrollmentsAvailable(phone).flatMapCompletable {
            if (it) getEnrollments(phone, false).ignoreElement().onErrorCompleteWithLog()
            else Completable.complete()
        }.andThen(storage.getEnrollmentsLive())
            .map { it.map(EnrollmentStorageEntity::toDomainEntity) }
    }

    override fun getOperationCategories(skipCache: Boolean): Single<EnrollmentCategories> {
        return if (skipCache) downloadOperationCategories()
        else getCachedEnrollmentCategories()
    }

    override fun getDateSlots(officeId: Int): Single<List<EnrollmentDateSlot>> {
        // An empty server list is turned into an error by toDateSlotsSingle, so callers never get
        // an empty success.
        return enrollmentApi.getAvailableDateSlots(officeId).map {
            it.map(EnrollmentDateSlotResponse::convert)
        }.flatMap { it.toDateSlotsSingle() }
    }

    override fun getTimeSlots(date: String, officeEhdId: Int, operationId: String): Single<List<EnrollmentTimeSlot>> {
        // Like getDateSlots, an empty result becomes an "Empty time slots" error.
        return enrollmentApi.getAvailableTimeSlots(date, officeEhdId, operationId).map {
            it.map(EnrollmentTimeSlotResponse::convert)
        }.flatMap { it.toTimeSlotsSingle() }
    }

    private fun downloadAvailableOperations(officeId: Int): Single<List<EnrollmentOperation>> {
        // The downloaded list is stored under the same officeId it was requested for.
        return enrollmentApi.getAvailableOperations(officeId)
            .map(EnrollmentAvailableOperationsResponse::convert)
            .doOnSuccess { storeOperations(officeId, it) }
    }

    private fun downloadEnrollments(phone: String): Single<List<Enrollment>> {
        // Only enrollments whose date plus time lies after now are kept. For example, one dated
        // today at 09:00 is dropped when loaded at 10:00. Filtering comes before storing, and a
        // 404 becomes an empty list that is also stored, clearing older cached entries.
        return enrollmentApi.getEnrollments(phone, authHeader)
            .map { it.map(EnrollmentResponse::convert) }
            .filterList { it.date.asSimpleLocalDate().toDateTime(it.time.asShortLocalTime()).isAfterNow }
            .onErrorResumeNext { it.emptyEnrollmentsOnNotFound() }
            .doOnSuccess(::storeEnrollments)
    }

    // Ответ 404 считаем пустым списком записей, остальные ошибки передаём дальше.
    private fun Throwable.emptyEnrollmentsOnNotFound(): Single<List<Enrollment>> {
        return if (this is HttpException && code() == 404) emptyList<Enrollment>().toSingle()
        else toSingle()
    }

    private fun downloadOperationCategories(): Single<EnrollmentCategories> {
        // Each successful download replaces the stored categories.
        return enrollmentApi.getOperationCategories()
            .map(EnrollmentOperationsCategoriesResponse::convert)
            .doOnSuccess(::storeCategories)
    }

    private fun downloadIsEnrollmentsAvailable(phone: String): Single<Boolean> {
        // The flag is stored on success, so later isEnrollmentsAvailable calls are answered from
        // storage.
        return enrollmentApi.isEnrollmentsAvailable(phone, authHeader).doOnSuccess { storage.setEnrollmentsAvailable(it) }
    }

    private fun getCachedEnrollmentCategories(): Single<EnrollmentCategories> {
        // Falls back to downloadOperationCategories, which also stores the result, only when
        // storage yields no categories.
        return storage.getEnrollmentCategories().toMaybe().map(EnrollmentCategoriesStorageEntity::toDomainEntity)
            .switchIfEmpty(downloadOperationCategories())
    }

    private fun getCachedAvailableOperations(officeId: Int): Single<List<EnrollmentOperation>> {
        return storage.getOperations(officeId).toMaybe()
            .map { it.map(EnrollmentOperationStorageEntity::toDomainEntity) }
            .switchIfEmpty(downloadAvailableOperations(officeId))
    }

    private fun getCachedEnrollments(phone: String): Single<List<Enrollment>> {
        // Cached entries are mapped without the date filter applied in downloadEnrollments, so an
        // entry stored as future can be past by the time it is read.
        return storage.getEnrollments().toMaybe()
            .map { it.map(EnrollmentStorageEntity::toDomainEntity) }
            .switchIfEmpty(downloadEnrollments(phone))
    }

    private fun List<EnrollmentDateSlot>.toDateSlotsSingle(): Single<List<EnrollmentDateSlot>> {
        // Returns the list itself as a success when it has at least one slot.
        return if (isNotEmpty()) toSingle()
        else IllegalStateException("Empty date slots").toSingle()
    }

    private fun List<EnrollmentTimeSlot>.toTimeSlotsSingle(): Single<List<EnrollmentTimeSlot>> {
        return if (isNotEmpty()) toSingle()
        else IllegalStateException("Empty time slots").toSingle()
    }

    /**
     * The 404 check matches the one in emptyEnrollmentsOnNotFound; any other throwable is
     * re-emitted unchanged.
     */
    private fun Throwable.completeIfNotFound(): Completable {
        return if (this is HttpException && code() == 404) Completable.complete()
        else Completable.error(this)
    }

    /**
     * Converts the whole list and passes it to storage in one call.
     */
    private fun storeEnrollments(list: List<Enrollment>) {
        storage.setEnrollments(list.map(Enrollment::toStorageEntity))
    }

    private fun storeOperations(officeId: Int, list: List<EnrollmentOperation>) {
        // Operations are stored per officeId, so downloading for one office does not replace
        // another office's list.
        storage.setOperations(officeId, list.map(EnrollmentOperation::toStorageEntity))
    }

    private fun storeCategories(categories: EnrollmentCategories) {
        // Categories are converted to their storage form before being written.
        storage.setEnrollmentCategories(categories.toStorageEntity())
    }

}
