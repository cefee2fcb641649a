/*
 * Read-write flags recording whether the archived and currency hints were already shown.
 */
package com.zalsavel.feature.history.list.domain.list

interface TransactionsHintStorage {
    var isArchivedHintShown: Boolean
    var isCurrencyHintShown: Boolean
}
