/*
 * Enum of four history product kinds; @Keep stops shrinking tools from removing or renaming it.
 */
package com.zalsavel.domain.entity.history

import androidx.annotation.Keep

@Keep
enum class HistoryProductType {
    CARD,
    ACCOUNT,
    INVESTMENT,
    DEPOSIT
}
