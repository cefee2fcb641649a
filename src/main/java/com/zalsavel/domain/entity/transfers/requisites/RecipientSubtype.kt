/*
 * Lists the recipient subtypes that a company scheme's content can name.
 */
package com.zalsavel.domain.entity.transfers.requisites

enum class RecipientSubtype {
    TAX,
    CUSTOMS,
    GIBDD,
    BUDGET_OTHER
}
