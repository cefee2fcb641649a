/*
 * Rating-dialog event with no data; as a plain class, no two instances compare equal.
 */
package com.zalsavel.feature.aboutapp.presentation

import com.zalsavel.base.presentation.viewmodel.Event

class ShowRateDialogEvent : Event
