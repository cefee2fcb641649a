/*
 * Pairs a document number string with one of seven types, each type holding a four-character code
 * string.
 */
package com.zalsavel.domain.entity.payments

data class Document(
    val type: Type,
    val number: String
) {
    // доступные варианты
    enum class Type(val codeNumber: String) {
        VEHICLE_REGISTRATION("0024"),
        DRIVER_LICENSE("0022"),
        TAXPAYER_ID("0021"),
        PASSPORT("0001"),
        SNILS("0014"),
        UIN("9901"),
        UNKNOWN("0000")
    }
}
