/*
 * Lists the two credit repayment types; @Keep keeps the enum from being removed or renamed by code
 * shrinking.
 */
package com.zalsavel.legacy.model.app.bankproduct

import androidx.annotation.Keep

@Keep
enum class CreditRepaymentType {
    CDP,
    PDP
}
