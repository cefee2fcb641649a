/*
 * Singleton Event with no data, so every reference is one instance.
 */
package com.zalsavel.feature.products.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowPlusStatusIntro : Event
