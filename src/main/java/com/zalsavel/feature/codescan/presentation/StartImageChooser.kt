/*
 * A singleton Event with no fields, so every emission of it is identical.
 */
package com.zalsavel.feature.codescan.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object StartImageChooser : Event
