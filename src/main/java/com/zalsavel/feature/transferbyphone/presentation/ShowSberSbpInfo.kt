/*
 * Singleton event carrying no data; receivers identify it by type alone.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object ShowSberSbpInfo : Event
