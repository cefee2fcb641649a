package com.zalsavel.feature.enrollment.data.storage.entity

/**
 * Data Transfer Object для операции банка
 */
data class EnrollmentOperationStorageEntity(
    val id: String,
    val priority: Int,
    val name: String
)
