/*
 * The sort choice reported by the sort sheet; NONE comes from its default button.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity

enum class CashbackSortType {
    NONE,
    ASC,
    DSC
}
