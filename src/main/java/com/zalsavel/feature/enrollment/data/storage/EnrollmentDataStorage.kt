/*
 * Keeps enrollment feature state behind EnrollmentStorage. It holds the enrollment list and an
 * availability flag, each readable as a current value and as an Observable, along with operation
 * lists keyed by an Int, the categories entity and an intro-shown flag. All but the intro flag
 * live in sessionMemory; the intro flag is read and written through app SharedPreferences under a
 * fixed key. Writing the enrollment list also pushes a new availability flag, so the two stay in
 * step unless setEnrollmentsAvailable is called afterwards.
 */
package com.zalsavel.feature.enrollment.data.storage

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.map
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentCategoriesStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentOperationStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentStorageEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class EnrollmentDataStorage @Inject constructor (
    @Named("app_preferences") appPreferences: SharedPreferences,
    sessionMemory: SessionMemory
) : EnrollmentStorage {

    private val _enrollments by sessionMemory.behaviorSubject<List<EnrollmentStorageEntity>>()
    private val _isEnrollmentsAvailable by sessionMemory.behaviorSubject<Boolean>()
    private val operationsByOffices by sessionMemory.map<Int, List<EnrollmentOperationStorageEntity>>()

    /**
     * JvmName renames the generated setter so it doesn't clash on the JVM with the override
     * setIntroShowed(Boolean).
     */
    @set:JvmName("putIntroShowed")
    private var introShowed by appPreferences.boolean("enrollment.info.is_showed")

    /**
     * Both accessors are renamed so they don't clash with the getEnrollmentCategories and
     * setEnrollmentCategories overrides.
     */
    @get:JvmName("readEnrollmentCategories")
    @set:JvmName("putEnrollmentCategories")
    private var enrollmentCategories by sessionMemory.nullable<EnrollmentCategoriesStorageEntity>()

    override fun isIntroShowed(): Boolean = introShowed

    override fun setIntroShowed(value: Boolean) {
        introShowed = value
    }

    override fun getEnrollmentsLive(): Observable<List<EnrollmentStorageEntity>> = _enrollments

    override fun getEnrollments(): List<EnrollmentStorageEntity>? = _enrollments.value

    /**
     * Null is stored as an empty list, and availability is derived from the stored list: null or
     * an empty list gives false, a two-item list gives true.
     */
    override fun setEnrollments(value: List<EnrollmentStorageEntity>?) {
        _enrollments.onNext(value.orEmpty())
        _isEnrollmentsAvailable.onNext(value.orEmpty().isNotEmpty())
    }

    override fun getEnrollmentsAvailableLive(): Observable<Boolean> = _isEnrollmentsAvailable

    override fun isEnrollmentsAvailable(): Boolean? = _isEnrollmentsAvailable.value

    override fun setEnrollmentsAvailable(value: Boolean?) {
        // A null flag is pushed as false, so observers of the availability stream receive a
        // non-null value.
        _isEnrollmentsAvailable.onNext(value ?: false)
    }

    override fun getOperations(key: Int): List<EnrollmentOperationStorageEntity>? = operationsByOffices[key]

    /**
     * Null removes the entry, so a later getOperations(key) returns null rather than a stored
     * value.
     */
    override fun setOperations(key: Int, value: List<EnrollmentOperationStorageEntity>?) {
        if (value == null) {
            operationsByOffices.remove(key)
        } else {
            operationsByOffices[key] = value
        }
    }

    override fun getEnrollmentCategories(): EnrollmentCategoriesStorageEntity? = enrollmentCategories

    override fun setEnrollmentCategories(entity: EnrollmentCategoriesStorageEntity?) {
        enrollmentCategories = entity
    }
}
