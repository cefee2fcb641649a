package com.zalsavel.feature.enrollment.data.storage.entity

/**
 * Data Transfer Object для записи на время
 */
data class EnrollmentStorageEntity(
    val id: String,
    val phone: String,
    val text: String,
    val office: EnrollmentOfficeStorageEntity,
    val operation: EnrollmentOperationStorageEntity,
    val date: String,
    val time: String,
    val dayOfWeek: String,
    val isActive: Boolean
)
