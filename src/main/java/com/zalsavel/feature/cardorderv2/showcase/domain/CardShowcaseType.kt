/*
 * Selects which card list a repository or storage call concerns.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

enum class CardShowcaseType {
    DEBIT,
    CREDIT_SITE
}
