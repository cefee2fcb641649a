/*
 * Data-free singleton event; each dispatch is this one shared object.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.zalsavel.base.presentation.viewmodel.Event

object ShowLocationDisabledDialog : Event
