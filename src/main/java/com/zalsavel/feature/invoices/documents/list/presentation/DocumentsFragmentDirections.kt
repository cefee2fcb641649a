/*
 * Builds navigation actions that leave the documents list. Each companion function wraps its
 * arguments in a private NavDirections class, which reports an action id and packs the values into
 * a Bundle for the navigation controller. The private constructor and private classes mean callers
 * only ever get the NavDirections interface.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.invoices.R

class DocumentsFragmentDirections private constructor() {
  private data class AddDocument(
    private val documentTypeCode: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.add_document

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("documentTypeCode", this.documentTypeCode)
        return result
      }
  }

  private data class DocumentDetails(
    private val documentTypeCode: String,
    private val documentId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.document_details

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The bundle keys must match the argument names the destination reads. For example,
        // documentDetails("A", 5) produces the action document_details with documentTypeCode = "A"
        // and documentId = 5L.
        result.putString("documentTypeCode", this.documentTypeCode)
        result.putLong("documentId", this.documentId)
        return result
      }
  }

  companion object {
    fun addDocument(documentTypeCode: String): NavDirections = AddDocument(documentTypeCode)

    fun documentDetails(documentTypeCode: String, documentId: Long): NavDirections =
        DocumentDetails(documentTypeCode, documentId)
  }
}
