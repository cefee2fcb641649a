/*
 * Holds two constants that ExportAvailableDocument can reference through its nullable dateFormat.
 */
package com.zalsavel.legacy.model.app.bankproduct.document

enum class DocumentDateFormat {
    DAY,
    YEAR
}
