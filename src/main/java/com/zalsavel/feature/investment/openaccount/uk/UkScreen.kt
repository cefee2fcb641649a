/*
 * Numbers the UK flow's two step screens, matching UK_SCREENS_COUNT.
 */
package com.zalsavel.feature.investment.openaccount.uk

const val UK_SCREENS_COUNT = 2

enum class UkScreen(val number: Int) {
    PERSONAL_DATA(1),
    DOCS_SIGN(2),
}
