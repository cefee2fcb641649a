/*
 * Maps three invoice providers to string ids, with lookups by id or by enum name.
 */
package com.zalsavel.domain.entity.invoices

enum class InvoicesProvider(val providerId: String) {
    GIBDD("11754"),
    FNS("11745"),
    FSSP("11750");

    companion object {
        /**
         * Returns null when no provider has this id.
         */
        fun of(providerId: String): InvoicesProvider? = values().find { providerId == it.providerId }

        /**
         * A null or unmatched code gives null.
         */
        fun parseCode(code: String?): InvoicesProvider? = values().find { code == it.name }
    }
}
