/*
 * Immutable state for PromoteRateView; its status selects which view group is shown.
 */
package com.zalsavel.uicomponent.feature.conversion

data class PromoteRateViewState(
    val status: Status
) {
    sealed class Status {

        object Hide : Status()
        object Loading : Status()
        /**
         * Kept as a CharSequence so link spans reach the TextView intact.
         */
        data class Content(val text: CharSequence) : Status()
        data class Error(val code: Code) : Status() {
            enum class Code { UNAVAILABLE, CHANGED }
        }
    }
}
