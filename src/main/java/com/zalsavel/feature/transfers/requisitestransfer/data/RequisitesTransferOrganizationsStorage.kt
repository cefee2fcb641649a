package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.domain.entity.transfers.requisites.Organization

/**
 * Хранилище для списков организаций по ИНН
 */
interface RequisitesTransferOrganizationsStorage {

    /**
     * Получить сохраненный ранее список организаций для ИНН [inn]
     */
    operator fun get(inn: String): List<Organization>

    /**
     * Сохранить список организаций [organizations] для ИНН [inn]
     */
    operator fun set(
        inn: String,
        organizations: List<Organization>,
    )

    /**
     * Проверить, что в хранилище нет сохраненного списка организаций для ИНН [inn]
     */
    fun isEmpty(inn: String): Boolean
}
