/*
 * Singleton Event with no payload; its meaning comes only from its type.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ClearCache : Event
