/*
 * Turns a set of product operations into a flat list of RecyclerView rows. Operations are sorted
 * newest first and grouped under a day header. Rows within a day are separated by small dividers,
 * days by full dividers, and the list ends with a trailing divider. Subclasses supply each
 * operation's date and its row item. Every data change rebuilds all rows from the set and calls
 * notifyDataSetChanged. The preload row is instead appended or removed on its own, with item-level
 * notifications.
 */
package com.zalsavel.feature.transaction.presentation.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.Item
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.ItemCommonViewHolder
import com.zalsavel.legacy.controller.adapter.items.payments.ShadowDividerItem
import com.zalsavel.legacy.controller.adapter.items.payments.SmallDividerItem
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.replaceItems
import com.zalsavel.uicomponent.feature.bankproduct.EmptyProductTransactionsItem
import org.joda.time.DateTime

abstract class BaseTransactionAdapter :
    RecyclerView.Adapter<ItemCommonViewHolder>() {

    /**
     * A set, so re-adding an operation equal to a stored one keeps a single copy; every rebuild of
     * the rows starts from here.
     */
    private val transactions = mutableSetOf<ProductOperation>()
    /**
     * The rows actually displayed; indexes here are adapter positions.
     */
    private val items = mutableListOf<Item>()

    /**
     * One shared instance, so removeItem can find by indexOf the same row that showPreload
     * appended.
     */
    private val loadingItem by androidLazy { createLoadingItem() }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemCommonViewHolder, position: Int) {
        items[position].bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ItemCommonViewHolder {
        return ItemCommonViewHolder.create(parent, layoutId)
    }

    /**
     * The layout id doubles as the view type, which onCreateViewHolder then receives as its
     * layoutId.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].layoutId
    }

    /**
     * Adds the given transactions to the existing ones. If none of them is new,
     * the content is replaced by the given transactions.
     *
     * To set a new data set use [setTransactions], to add more transactions to an existing list use
     * [addMoreTransactions].
     */
    @Deprecated("Use setTransactions() or addMoreTransactions() instead to avoid problems with RecyclerView")
    fun addTransactions(newTransactions: List<ProductOperation>) {
        // nothing new was added: keep only the given transactions
        if (!transactions.addAll(newTransactions)) {
            transactions.clear()
            transactions.addAll(newTransactions)
        }
        val sortedList = transactions.toList().sortedWith(transactionComparator())
        replaceAllItems(buildItems(sortedList))
    }

    /**
     * Add more transactions to the existing list of transactions. Old transactions will remain intact.
     */
    fun addMoreTransactions(newTransactions: List<ProductOperation>) {
        transactions.addAll(newTransactions)
        val sortedList = transactions.toList().sortedWith(transactionComparator())
        replaceAllItems(buildItems(sortedList))
    }

    /**
     * Remove all old items and set there new items.
     */
    fun setTransactions(newTransactions: List<ProductOperation>) {
        items.clear()
        transactions.clear()
        transactions.addAll(newTransactions)
        val sortedList = transactions.toList().sortedWith(transactionComparator())
        replaceAllItems(buildItems(sortedList))
    }

    abstract fun getTransactionDate(transaction: ProductOperation): DateTime

    open fun createDayHeader(day: DateTime): Item {
        return TransactionDayHeader(day)
    }

    open fun createEmptyTransactionsItem(): Item {
        return EmptyProductTransactionsItem()
    }

    open fun createLoadingItem(): Item {
        return TransactionsLoadingItem()
    }

    open fun createDivider(): Item {
        return ShadowDividerItem()
    }

    open fun createSmallDivider(): Item {
        return SmallDividerItem()
    }

    abstract fun createTransactionItem(transaction: ProductOperation): Item

    private fun buildItems(list: List<ProductOperation>): List<Item> {
        // An empty list yields a single empty-state row, without any dividers.
        if (list.isEmpty()) {
            return listOf(createEmptyTransactionsItem())
        }
        // Day of the previous operation; null before the first one, so the first header gets no
        // leading divider.
        var headerDay: DateTime? = null
        val result = mutableListOf<Item>()

        for (t in list) {
            // Truncated to the start of the day, so operations on the same day compare equal
            // despite different times.
            val transactionDate = getTransactionDate(t).withTimeAtStartOfDay()
            // Example: two operations on one day and one on an earlier day give header, row, small
            // divider, row, divider, header, row, divider. Only the previous day is compared, so
            // each day gets one header only if the list is ordered by this date.
            if (headerDay != null && transactionDate == headerDay) {
                result.add(createSmallDivider())
            } else {
                if (headerDay != null) {
                    result.add(createDivider())
                }
                result.add(createDayHeader(transactionDate))
                headerDay = transactionDate
            }
            result.add(createTransactionItem(t))
        }

        result.add(createDivider())

        return result
    }

    /**
     * Newest first, then by id descending, then by description.
     */
    private fun transactionComparator() =
        compareByDescending<ProductOperation> {
            it.date
        }.thenByDescending {
            it.id
        }.thenBy {
            it.description
        }

    fun hidePreload() {
        // Removes only the first occurrence of the shared loading row, and does nothing if it is
        // absent.
        removeItem(getLoadingItem())
    }

    fun showPreload() {
        // Appends at the very end, after the trailing divider, without rebuilding the other rows.
        appendItem(getLoadingItem())
    }

    @JvmName("loadingRow")
    private fun getLoadingItem(): Item {
        return loadingItem
    }

    fun nothing() {
        // Unlike empty(), this leaves no rows at all, not even the empty-state item.
        transactions.clear()
        replaceAllItems(listOf())
    }

    fun empty() {
        transactions.clear()
        replaceAllItems(listOf(createEmptyTransactionsItem()))
    }

    fun loading() {
        transactions.clear()
        // 0..10 is inclusive, so this shows eleven rows that are all the same loading item
        // instance.
        replaceAllItems((0..10).map { getLoadingItem() })
    }

    private fun appendItem(item: Item) {
        items.add(item)
        notifyItemInserted(items.lastIndex)
    }

    private fun removeItem(item: Item) {
        val index = items.indexOf(item)
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    private fun replaceAllItems(list: List<Item>) {
        items.replaceItems(list)
        notifyDataSetChanged()
    }

    fun transactionsCount(): Int {
        // Counts stored operations, not rows, so headers, dividers and loading rows are excluded.
        return transactions.size
    }

    fun isHeader(itemPosition: Int): Boolean {
        // getOrNull makes out-of-range positions, such as RecyclerView.NO_POSITION, return false
        // instead of throwing.
        return items.getOrNull(itemPosition) is TransactionDayHeader
    }
}
