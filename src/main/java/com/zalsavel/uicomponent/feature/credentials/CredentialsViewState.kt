/*
 * State for CredentialsView whose sealed status picks hint, loading, name or error display.
 */
package com.zalsavel.uicomponent.feature.credentials

data class CredentialsViewState(
    val status: Status
) {

    sealed class Status {
        object Loading : Status()
        object Hint : Status()
        data class Info(val userName: String) : Status()
        /**
         * hasInfoIcon defaults to false, so an Error built from text alone shows the reload icon.
         */
        data class Error(val errorText: String, val hasInfoIcon: Boolean = false) : Status()
    }

    companion object {
        /**
         * A new view starts on the hint.
         */
        val DEFAULT: CredentialsViewState = CredentialsViewState(status = Status.Hint)
    }
}
