/*
 * Holds a read-write flag for whether the accounts widget is expanded.
 */
package com.zalsavel.feature.accountslist.domain

interface AccountsWidgetStateStorage {
    var isExpanded: Boolean
}
