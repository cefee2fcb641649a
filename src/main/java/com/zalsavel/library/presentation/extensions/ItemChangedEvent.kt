/*
 * Holds a changed item's position and whether a user action caused it.
 */
package com.zalsavel.library.presentation.extensions

data class ItemChangedEvent(val isFromUser: Boolean, val position: Int)
