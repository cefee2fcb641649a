/*
 * A bottom sheet that shows a title above a vertical list of title-value rows, each drawn with the
 * group info item layout. newInstance writes the title and rows into the fragment before it is
 * shown. onCreateView inflates the layout. onViewCreated then applies the top and bottom system
 * window insets to the root, sets the title and list orientation, and attaches the adapter.
 */
package com.zalsavel.uicomponent.feature.payment.info

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.parcelableList
import com.zalsavel.library.presentation.extensions.stringNullable
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.BottomSheetPaymentGroupInfoBinding
import com.zalsavel.uicomponent.databinding.ItemGroupInfoBinding
import com.zalsavel.uicomponent.feature.group.GroupInfoViewState
import kotlinx.parcelize.Parcelize

class PaymentInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set by newInstance and kept, with the fields, in the fragment arguments, so a sheet the
     * system recreates shows them again.
     */
    private var sheetTitle by arguments.stringNullable()

    /**
     * Assigned in onCreateView; reading it before then throws, so initViews and showFields must
     * only run from onViewCreated or later.
     */
    private lateinit var binding: BottomSheetPaymentGroupInfoBinding
    private var fields: List<Item> by arguments.parcelableList()

    /**
     * Builds an adapter over fields in which each row inflates item_group_info and sets its group
     * info view to that item's title and value.
     */
    private fun showFields() {
        binding.listFields.setAdapter(
            itemsAdapter(fields) { field ->
                Unit.bind(R.layout.item_group_info, DEFAULT_VIEW_CREATOR, {
                    groupInfo.setState(GroupInfoViewState(field.title, field.value))
                }) {
                    bind<ItemGroupInfoBinding>(it)
                }
            })
    }

    private fun initViews() {
        binding.textTitle.text = sheetTitle
        binding.listFields.setVertical()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetPaymentGroupInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        initViews()
        showFields()
    }

    /**
     * Parcelable so that the list of rows can be stored in the fragment arguments along with the
     * title.
     */
    @Parcelize
    data class Item(val title: String, val value: String) : Parcelable

    companion object {

        /**
         * The title passed here is non-null, although the stored property also accepts null and
         * then leaves the title view empty.
         */
        fun newInstance(title: String, fields: List<Item>) =
            PaymentInfoBottomSheet().also {
                it.sheetTitle = title
                it.fields = fields
            }
    }
}
