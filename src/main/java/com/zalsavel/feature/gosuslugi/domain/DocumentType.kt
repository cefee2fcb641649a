/*
 * Two document kinds exist, PASSPORT_RU and UNKNOWN, used by Document.type.
 */
package com.zalsavel.feature.gosuslugi.domain

enum class DocumentType {
    PASSPORT_RU, UNKNOWN
}
