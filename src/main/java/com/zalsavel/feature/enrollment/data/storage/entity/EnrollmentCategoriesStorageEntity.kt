package com.zalsavel.feature.enrollment.data.storage.entity

/**
 * Data Transfer Object для категорий операций
 */
data class EnrollmentCategoriesStorageEntity(
    val categories: List<EnrollmentCategoryStorageEntity>,
    val operations: List<EnrollmentOperationStorageEntity>
)
