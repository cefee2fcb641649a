/*
 * Compares an old and a new list of field wrappers for DiffUtil, treating rows with the same field
 * id as the same item and using equals to decide whether a row needs rebinding. Its result is what
 * updateFields expects.
 */
package com.zalsavel.feature.offers.form.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

internal class TabFieldDiffUtilCallback(private val oldList: List<FieldWrapper>,
                                        private val newList: List<FieldWrapper>
) : DiffUtil.Callback() {
    /**
     * Identity is the field id alone, so a row whose id stays the same is moved or rebound, not
     * removed and inserted again.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].field.id == newList[newItemPosition].field.id

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Catches only the changes that the wrappers' equals takes into account.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
