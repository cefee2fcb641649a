/*
 * Recycler item that supplies only a fixed layout resource and binds no data.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.Item
import com.zalsavel.uicomponent.R

class EmptyProductTransactionsItem : Item {
    override val layoutId: Int = R.layout.item_month_transactions_empty_list
}
