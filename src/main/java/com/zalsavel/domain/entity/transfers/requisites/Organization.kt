package com.zalsavel.domain.entity.transfers.requisites

/**
 * Данные об организации
 */
data class Organization(
    /**
     * ИНН
     */
    val inn: String,

    /**
     * КПП
     */
    val kpp: String,

    /**
     * Название
     */
    val name: String
)
