/*
 * Data-free singleton event; every dispatch reuses this one shared instance.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.zalsavel.base.presentation.viewmodel.Event

object HidePointDetails : Event
