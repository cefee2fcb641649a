/*
 * Names the card-click callback type, which receives the clicked card's code.
 */
package com.zalsavel.feature.card.friend.invite.presentation

internal typealias CardClickListener = (code: String) -> Unit
