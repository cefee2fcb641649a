/*
 * Pager adapter that gives each page its own list of documents and one DocumentsListViewHolder per
 * page, with every holder receiving the shared change listener.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.invoices.adddocuments.presentation.view.DocumentsListViewHolder
import com.zalsavel.legacy.model.app.smev.Document

class DocumentsPagerAdapter(
    private val data: List<List<Document>>,
    private val documentChangeListener: (String, String, Boolean) -> Unit,
    private val onlyUinDocuments: Boolean
) : RecyclerView.Adapter<DocumentsListViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DocumentsListViewHolder, position: Int) {
        // The hint goes only on the first page and only when the pages are not restricted to UIN
        // documents; with onlyUinDocuments false, page 0 shows it and page 1 does not.
        val shouldShowHint = !onlyUinDocuments && position == 0
        holder.setDocuments(data[position], shouldShowHint)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsListViewHolder =
        DocumentsListViewHolder.create(
            parent,
            documentChangeListener
        )
}
