package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.domain.entity.transfers.requisites.InnType

/**
 * Хранилище информации о типе контрагента, полученного
 * по ИНН: [String] -> [InnType]
 */
interface RequisitesTransferInnTypeStorage {

    /**
     * Получить тип контрагента для ИНН [inn]
     */
    operator fun get(inn: String): InnType?

    /**
     * Сохранить для ИНН [inn] в хранилище информацию о типе контрагента
     */
    operator fun set(
        inn: String,
        innType: InnType,
    )

    /**
     * Проверить, что для ИНН [inn] нет информации о типе контрагента
     */
    fun isEmpty(inn: String): Boolean
}
