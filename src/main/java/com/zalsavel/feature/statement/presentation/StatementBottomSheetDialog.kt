/*
 * Shows a bottom sheet that lists statement periods and runs a caller-given action when a row is
 * tapped. The view binding is inflated in onCreateView and then used in onViewCreated to fill a
 * vertical RecyclerView from itemsList. Each row shows an optional title and a period value, and
 * it is wired to the action paired with its entity.
 */
package com.zalsavel.feature.statement.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.databinding.DialogBottomSheetStatementBinding
import com.zalsavel.feature.statement.databinding.ItemStatementPeriodBinding
import com.zalsavel.feature.statement.domain.entity.ItemPeriodDialogEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical

/**
 * Each pair gives one row in list order: the entity supplies the text and the lambda runs when
 * that row is tapped. With the default empty list, the sheet shows no rows.
 */
internal class StatementBottomSheetDialog(
    private val itemsList: List<Pair<ItemPeriodDialogEntity, () -> Unit>> = emptyList()
): BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is created, or a lateinit access exception is thrown.
     */
    private lateinit var binding: DialogBottomSheetStatementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetStatementBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows' actions are not saved, so a sheet the system recreates after a rotation or a
        // process restore comes back empty and closes.
        if (savedInstanceState != null) dismiss()
        binding.periodDialogRecycler.apply {
            setVertical()
            // The rows are fixed when the dialog is constructed, so adapter updates never change
            // the list's own size.
            setHasFixedSize(true)
            adapter = itemsAdapter(itemsList) { item ->
                bind<ItemStatementPeriodBinding>(
                    layoutId = R.layout.item_statement_period,
                    creator = DEFAULT_VIEW_CREATOR,
                    bindAction = {
                        if (item.first.title!=null) {
                            periodTitle.isVisible = true
                            periodTitle.setText(item.first.title)
                        } else {
                            // The label is hidden explicitly because rows are recycled: a view
                            // that last showed a titled row must not keep that title for an
                            // untitled one.
                            periodTitle.isVisible = false
                        }
                        periodValue.setText(item.first.itemPeriod)
                        root.setOnSingleClickListener(item.second)
                    }
                )
            }
        }
    }

}
