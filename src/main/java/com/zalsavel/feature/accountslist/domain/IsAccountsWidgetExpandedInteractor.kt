/*
 * Reads the stored expanded flag, which AccountsWidget uses to seed its initial header state.
 */
package com.zalsavel.feature.accountslist.domain

import javax.inject.Inject

class IsAccountsWidgetExpandedInteractor @Inject constructor(
    private val storage: AccountsWidgetStateStorage
) {

    operator fun invoke(): Boolean =
        storage.isExpanded
}
