/*
 * Stateless singleton Event; it carries no data, so its identity is the whole message.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event

internal object ShowSamsungPayUpdate : Event
