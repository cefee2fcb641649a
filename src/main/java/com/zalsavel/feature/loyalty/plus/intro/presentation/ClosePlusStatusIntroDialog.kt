/*
 * Singleton event telling the observer to close the Plus status intro dialog.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ClosePlusStatusIntroDialog : Event
