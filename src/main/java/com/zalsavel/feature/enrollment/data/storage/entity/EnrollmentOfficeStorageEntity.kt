package com.zalsavel.feature.enrollment.data.storage.entity

/**
 * Data Transfer Object для офиса банка
 */
data class EnrollmentOfficeStorageEntity(
    val id: Int,
    val name: String,
    val address: String
)
