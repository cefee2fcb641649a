/*
 * Enumerates tax periods, each paired with the string code it carries.
 */
package com.zalsavel.domain.entity.transfers.requisitestransfer

enum class TaxPeriod(val code: String) {
    UNDEFINED("0"),
    MONTH("МС"),
    QUARTER("КВ"),
    HALF_YEAR("ПЛ"),
    YEAR("ГД"),
    CUSTOM_DATE("CUSTOM_DATE")
}
