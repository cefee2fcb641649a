/*
 * Contract for opening the details of an attached card by its id.
 */
package com.zalsavel.app.attached

interface AttachedCardNavigator {

    fun pushAttachedCardDetailsScreen(
        cardId: String
    )

}
