/*
 * Export screen state; document stays null until the file loads.
 */
package com.zalsavel.feature.stateemployee.presentation.references

import java.io.File

data class StateEmployeeReferenceExportViewState(
    val document: File? = null
)
