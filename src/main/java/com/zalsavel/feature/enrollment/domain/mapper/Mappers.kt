/*
 * Converts enrollment data between storage entities and domain entities in both directions,
 * copying fields that share the same names. Nested values go through the mapper for their own
 * type: an enrollment maps its office and operation, and category collections map each element of
 * their lists. Every function is an internal extension that builds a new object from its receiver.
 */
package com.zalsavel.feature.enrollment.domain.mapper

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.enrollment.EnrollmentOffice
import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentCategoriesStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentCategoryStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentOfficeStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentOperationStorageEntity
import com.zalsavel.feature.enrollment.data.storage.entity.EnrollmentStorageEntity
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategory

internal fun EnrollmentStorageEntity.toDomainEntity(): Enrollment =
    Enrollment(
        id = id,
        phone = phone,
        text = text,
        office = office.toDomainEntity(),
        operation = operation.toDomainEntity(),
        date = date,
        time = time,
        dayOfWeek = dayOfWeek,
        isActive = isActive,
    )

/**
 * Inverse of the conversion above for the same nine fields, using the toStorageEntity overloads
 * for office and operation.
 */
internal fun Enrollment.toStorageEntity(): EnrollmentStorageEntity =
    EnrollmentStorageEntity(
        id = id,
        phone = phone,
        text = text,
        office = office.toStorageEntity(),
        operation = operation.toStorageEntity(),
        date = date,
        time = time,
        dayOfWeek = dayOfWeek,
        isActive = isActive,
    )

internal fun EnrollmentOfficeStorageEntity.toDomainEntity(): EnrollmentOffice =
    EnrollmentOffice(
        id = id,
        name = name,
        address = address,
    )

internal fun EnrollmentOffice.toStorageEntity(): EnrollmentOfficeStorageEntity =
    EnrollmentOfficeStorageEntity(
        id = id,
        name = name,
        address = address,
    )

/**
 * The return type is inferred from the constructor call, and priority is copied as is.
 */
internal fun EnrollmentOperationStorageEntity.toDomainEntity() =
    EnrollmentOperation(
        id = id,
        name = name,
        priority = priority,
    )

internal fun EnrollmentOperation.toStorageEntity() =
    EnrollmentOperationStorageEntity(
        id = id,
        name = name,
        priority = priority,
    )

/**
 * The categories and the top-level operations are mapped separately. Each category converts its
 * own operations in the category mapper below, so an operation found in both lists becomes two
 * separate objects.
 */
internal fun EnrollmentCategoriesStorageEntity.toDomainEntity(): EnrollmentCategories =
    EnrollmentCategories(
        categories = categories.map { it.toDomainEntity() },
        operations = operations.map { it.toDomainEntity() },
    )

/**
 * Reverse of the above, and map keeps each list's order and size.
 */
internal fun EnrollmentCategories.toStorageEntity(): EnrollmentCategoriesStorageEntity =
    EnrollmentCategoriesStorageEntity(
        categories = categories.map { it.toStorageEntity() },
        operations = operations.map { it.toStorageEntity() },
    )

/**
 * Nested operations pass through the operation mapper in order, and an empty list stays empty.
 */
internal fun EnrollmentCategoryStorageEntity.toDomainEntity(): EnrollmentCategory =
    EnrollmentCategory(
        name = name,
        priority = priority,
        operations = operations.map { it.toDomainEntity() },
    )

/**
 * Mirrors the category conversion above, field for field.
 */
internal fun EnrollmentCategory.toStorageEntity(): EnrollmentCategoryStorageEntity =
    EnrollmentCategoryStorageEntity(
        name = name,
        priority = priority,
        operations = operations.map { it.toStorageEntity() },
    )
