/*
 * Lists the known document kinds, each built from a four-digit number that becomes a prefixed code
 * string, plus a lookup from a constant name.
 */
package com.zalsavel.legacy.domain.model.document

/**
 * типы документов
 */
enum class DocumentType(codeNumber: String) {
    VEHICLE_REGISTRATION("0024"),
    DRIVER_LICENSE("0022"),
    TAXPAYER_ID("0021"),
    PASSPORT("0001"),
    SNILS("0014"),

    UIN("9901"),

    UNKNOWN("0000");

    /**
     * For example, PASSPORT gets "doc_0_0001".
     */
    val code: String = "doc_0_$codeNumber"

    companion object {

        /**
         * Matches the exact constant name, not the code, so "passport" or "doc_0_0001" yields
         * UNKNOWN.
         */
        fun of(documentType: String): DocumentType {
            for (type in DocumentType.values()) {
                if (documentType == type.name) {
                    return type
                }
            }
            return DocumentType.UNKNOWN
        }
    }
}
