/*
 * Defines an Event that carries one File and is compared by value as a data class.
 */
package com.zalsavel.feature.offers.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import java.io.File

data class SaveDocument(val file: File) : Event
