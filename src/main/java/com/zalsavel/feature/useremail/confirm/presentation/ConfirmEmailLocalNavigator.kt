/*
 * Hides backward navigation out of the confirm-email screen behind a single pop call.
 */
package com.zalsavel.feature.useremail.confirm.presentation

internal interface ConfirmEmailLocalNavigator {
    fun pop()
}
