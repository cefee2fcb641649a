/*
 * Mutable expanded flag for the metal accounts widget, read and written by the state interactors.
 */
package com.zalsavel.feature.metalaccounts.domain

interface MetalAccountsWidgetStateStorage {
    var isExpanded: Boolean
}
