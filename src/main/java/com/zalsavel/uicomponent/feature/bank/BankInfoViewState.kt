/*
 * Sealed status that selects which of BankInfoView's four layouts is shown.
 */
package com.zalsavel.uicomponent.feature.bank

data class BankInfoViewState(val status: Status) {
    sealed class Status {
        object UnknownBank : Status()
        data class Details(val name: String, val account: String?) : Status()
        object Loading : Status()
        /**
         * Error is not a data class, so two instances with the same text are not equal.
         */
        class Error(val errorText: String) : Status()
    }
}
