/*
 * Declares the enrollment storage contract. It has plain getters and setters for the intro flag,
 * for operations per Int key and for categories, and an additional Observable variant for the
 * enrollment list and the availability flag. Setters take nullable values; the implementation
 * shown turns a null list into an empty one and a null flag into false.
 */
package com.zalsavel.feature.enrollment.data.storage

import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentCategoriesStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentOperationStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentStorageEntity
import io.reactivex.Observable

interface EnrollmentStorage {

    fun isIntroShowed(): Boolean
    fun setIntroShowed(value: Boolean)

    fun getEnrollments(): List<EnrollmentStorageEntity>?
    fun getEnrollmentsLive(): Observable<List<EnrollmentStorageEntity>>
    fun setEnrollments(value: List<EnrollmentStorageEntity>?)

    fun isEnrollmentsAvailable(): Boolean?
    fun getEnrollmentsAvailableLive(): Observable<Boolean>
    fun setEnrollmentsAvailable(value: Boolean?)

    /**
     * Each Int key holds its own operation list, and passing null to setOperations clears that
     * key.
     */
    fun getOperations(key: Int): List<EnrollmentOperationStorageEntity>?
    fun setOperations(key: Int, value: List<EnrollmentOperationStorageEntity>?)

    fun getEnrollmentCategories(): EnrollmentCategoriesStorageEntity?
    fun setEnrollmentCategories(entity: EnrollmentCategoriesStorageEntity?)
}
