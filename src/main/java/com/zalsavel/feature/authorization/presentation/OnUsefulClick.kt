/*
 * A data-less event singleton, so every dispatch is the same instance.
 */
package com.zalsavel.feature.authorization.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object OnUsefulClick : Event
