/*
 * Navigation contract for attaching a card: camera scan, NFC scan, NFC settings, exit.
 */
package com.zalsavel.feature.attached.card.add.presentation

interface LocalAttachCardNavigator {
    fun scanCard()
    fun scanNfcCard()
    fun openNfcSettings()
    fun exit()
}
