package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.domain.entity.transfers.requisites.TransferLimits

/**
 * Хранилище для информации о лимитах по переводам
 */
interface RequisitesTransferLimitsStorage {

    /**
     * Сохранить информацию о лимитах [limits]
     */
    fun set(limits: TransferLimits)

    /**
     * Получить сохраненную информацию о лимитах
     */
    fun get(): TransferLimits?

    /**
     * Проверить, что информация о лимитах не сохранена в хранилище
     */
    fun isEmpty(): Boolean
}
