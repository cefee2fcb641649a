/*
 * Provides the navigation directions for this screen; exportDocument builds an action with id
 * export_document that carries no arguments.
 */
package com.zalsavel.feature.documents.presentation.available

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.documents.R

class AvailableDocumentsFragmentDirections private constructor() {
    companion object {
        fun exportDocument(): NavDirections =
            ActionOnlyNavDirections(R.id.export_document)
    }
}
