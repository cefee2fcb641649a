/*
 * Event carrying one non-null file; toString shows it as SendDocument(file=<path>).
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

import java.io.File

data class SendDocument(val file: File) : Event {
    override fun toString(): String = "SendDocument(file=$file)"
}
