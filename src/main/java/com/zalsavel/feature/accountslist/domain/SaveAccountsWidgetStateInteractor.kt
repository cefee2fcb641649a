/*
 * Writes the expanded flag to storage; AccountsWidget calls it on every header click.
 */
package com.zalsavel.feature.accountslist.domain

import javax.inject.Inject

class SaveAccountsWidgetStateInteractor @Inject constructor(
    private val storage: AccountsWidgetStateStorage
) {

    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
