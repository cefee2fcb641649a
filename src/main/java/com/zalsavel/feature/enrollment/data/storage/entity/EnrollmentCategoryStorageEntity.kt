package com.zalsavel.feature.enrollment.data.storage.entity

/**
 * Data Transfer Object для категории операций
 */
data class EnrollmentCategoryStorageEntity(
    val name: String,
    val priority: Int,
    val operations: List<EnrollmentOperationStorageEntity>
)
