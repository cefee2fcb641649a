/*
 * Maps server document-type codes to enum constants and then to the domain DocumentType.
 */
package com.zalsavel.feature.gosuslugi.data.network

import com.zalsavel.feature.gosuslugi.domain.DocumentType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class DocumentTypeNetworkEntity(private val code: String? = null) : Dto<DocumentType> {
    PASSPORT_RU("RF_PASSPORT"),
    UNKNOWN;

    override fun convert(): DocumentType =
        when (this) {
            PASSPORT_RU -> DocumentType.PASSPORT_RU
            UNKNOWN -> DocumentType.UNKNOWN
        }

    companion object {
        fun from(code: String?): DocumentTypeNetworkEntity =
            values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
