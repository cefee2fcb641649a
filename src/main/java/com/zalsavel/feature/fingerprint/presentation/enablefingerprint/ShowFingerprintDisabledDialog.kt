/*
 * Event the view model queues when fingerprint is not ready to use.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

import com.zalsavel.base.presentation.viewmodel.Event

internal class ShowFingerprintDisabledDialog : Event
