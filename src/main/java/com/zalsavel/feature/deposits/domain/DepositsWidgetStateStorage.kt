/*
 * Abstraction over where the deposit widget's expanded or collapsed state is read and written.
 */
package com.zalsavel.feature.deposits.domain

internal interface DepositsWidgetStateStorage {
    var isExpanded: Boolean
}
