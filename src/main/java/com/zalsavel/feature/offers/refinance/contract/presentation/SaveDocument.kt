/*
 * Event carrying one non-null file, printed by toString as SaveDocument(file=...).
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

import java.io.File

data class SaveDocument(val file:File): Event {
    override fun toString(): String = "SaveDocument(file=$file)"

}
