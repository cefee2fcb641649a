/*
 * Defines an Event carrying one File; it has the same shape as SaveDocument and differs only by
 * type.
 */
package com.zalsavel.feature.offers.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class SendDocument(val file: File) : Event
