/*
 * Navigation contract for opening the documents available for one bank product of a given type.
 */
package com.zalsavel.app.documents

import com.zalsavel.app.documents.entity.DocumentProductType

interface AvailableDocumentsNavigator {

    fun pushAvailableDocuments(
        bankProductId: String,
        documentProductType: DocumentProductType
    )
}
