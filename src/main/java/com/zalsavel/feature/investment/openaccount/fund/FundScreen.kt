/*
 * Gives each of four screens a fixed position number, counting from 1.
 */
package com.zalsavel.feature.investment.openaccount.fund

internal enum class FundScreen(val number: Int) {

    ENTER_EMAIL(1),
    DOCS(2),
    PERSONAL_DATA(3),
    DOCS_SIGN(4),
}
