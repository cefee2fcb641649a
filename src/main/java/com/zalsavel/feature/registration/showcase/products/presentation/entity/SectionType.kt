/*
 * Splits sections into debit or credit card sections and all others.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.entity

enum class SectionType {
    CARD, OTHER
}
