/*
 * Navigation contract for opening a web form from its URL and screen title.
 */
package com.zalsavel.feature.creditviaweb

internal interface LocalCreditViaWebNavigator {

    fun pushWebForm(url: String, title: String)
}
