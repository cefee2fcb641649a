/*
 * Lists the three variants passed in CreditRepaymentAccountsParams.
 */
package com.zalsavel.app.creditrepaymentaccounts.entity

enum class CreditRepaymentAccountsType {
    DEFAULT, CDP, PDP
}
