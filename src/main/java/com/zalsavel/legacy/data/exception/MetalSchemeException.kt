/*
 * Sealed family of unchecked metal-scheme errors, each with an optional title and message, so a
 * when over them can be exhaustive.
 */
package com.zalsavel.legacy.data.exception

sealed class MetalSchemeException(val title: String?, val errorMessage: String?) : RuntimeException() {

    class NoRubAndMetalAccounts(errorTitle: String?, errorMessage: String?) : MetalSchemeException(errorTitle, errorMessage)

    class NoSpecialRubAccount(errorTitle: String?, errorMessage: String?) : MetalSchemeException(errorTitle, errorMessage)

    /**
     * Only this case adds a deposit name.
     */
    class NoRubAccount(errorTitle: String?, errorMessage: String?, val depositName: String?) : MetalSchemeException(errorTitle, errorMessage)

}
