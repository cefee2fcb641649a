/*
 * Singleton event with no payload; the type alone is the signal.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.zalsavel.base.presentation.viewmodel.Event

object UpdateClusters : Event
