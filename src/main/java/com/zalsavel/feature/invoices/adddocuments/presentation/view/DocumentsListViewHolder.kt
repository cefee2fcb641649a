/*
 * Shows a nested list of documents inside one RecyclerView item, using a DocumentsController that
 * reports each document change to the listener passed in at construction. create inflates the item
 * layout, and setDocuments attaches the controller to the inner list and hands it the documents
 * together with the hint flag.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.invoices.adddocuments.presentation.controller.DocumentsController
import com.zalsavel.feature.invoices.databinding.ItemAddDocumentListBinding
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.library.presentation.extensions.inflate

class DocumentsListViewHolder(
    private val binding: ItemAddDocumentListBinding,
    documentChangeListener: (typeCode: String, number: String, isFilled: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, so the listener is fixed for the holder's whole lifetime, even as
     * the holder is rebound to other data.
     */
    private val controller = DocumentsController(
        documentChangeListener = documentChangeListener
    )

    fun setDocuments(documents: List<Document>, showHint: Boolean) {
        // The controller is attached before setData on every call, so the inner list has its
        // controller before any data arrives.
        binding.listDocuments.setController(controller)
        controller.setData(documents, showHint)
    }

    companion object {
        
        /**
         * Inflates without attaching to the parent, because RecyclerView adds item views itself.
         */
        fun create(
            parent: ViewGroup,
            documentChangeListener: (typeCode: String, number: String, isFilled: Boolean) -> Unit
        ) = DocumentsListViewHolder(
            binding = ItemAddDocumentListBinding::class.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            documentChangeListener = documentChangeListener
        )
    }
}
