package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype

/**
 * Хранилище для типов документов
 */
interface RequisitesTransferDocumentTypesStorage {

    /**
     * Сохранить набор типов документов [documentTypes] для подтипа получателя [recipientSubtype]
     */
    operator fun set(
        recipientSubtype: RecipientSubtype,
        documentTypes: List<DocumentType>,
    )

    /**
     * Получить типы документов для подтипа получателя [recipientSubtype]
     */
    operator fun get(recipientSubtype: RecipientSubtype): List<DocumentType>

    /**
     * Получить тип документа с кодом [code] из эл-тов, что находятся в кэше
     */
    operator fun get(code: String): DocumentType?

    /**
     * Проверить, что для подтипа получателя [recipientSubtype] нет сохраненных документов
     */
    fun isEmpty(recipientSubtype: RecipientSubtype): Boolean
}
