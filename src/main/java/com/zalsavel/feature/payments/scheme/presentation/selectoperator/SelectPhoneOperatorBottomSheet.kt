/*
 * Shows a bottom sheet where the user picks a phone operator from a list supplied through
 * newInstance. newInstance stores the select callback, the operators and the current selection in
 * fields before the fragment is shown. onCreateView inflates the binding. onViewCreated then
 * applies system insets, makes the list vertical and attaches an adapter. The adapter's first row
 * is a header string, followed by one row per operator. Tapping an operator row passes it to the
 * callback and closes the sheet.
 */
package com.zalsavel.feature.payments.scheme.presentation.selectoperator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.databinding.BottomSheetSelectPhoneOperatorBinding
import com.zalsavel.feature.payments.scheme.databinding.ItemHeaderWithDividerBinding
import com.zalsavel.feature.payments.scheme.databinding.ItemPhoneOperatorBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity

class SelectPhoneOperatorBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in newInstance and invoked from an operator row's click listener, so the sheet must
     * be created through newInstance.
     */
    private lateinit var onSelectCallback: (PhoneOperatorUiEntity) -> Unit
    /**
     * Defaults to an empty list, in which case the sheet shows only the header row.
     */
    private var availableOperators = listOf<PhoneOperatorUiEntity>()
    /**
     * Compared with each operator's id to decide which row shows the selection indicator; an id
     * that matches no operator leaves every indicator invisible.
     */
    private var currentSelectedOperatorId: String? = null

    /**
     * Set in onCreateView and read by onViewCreated, initViews and showAvailableOperators, which
     * all run after it.
     */
    private lateinit var binding: BottomSheetSelectPhoneOperatorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSelectPhoneOperatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // Sets up the list's layout before the adapter is attached in showAvailableOperators.
        initViews()
        showAvailableOperators()
    }

    private fun showAvailableOperators() {
        // The header title is rendered as the first list item, followed by the operators
        val fullAvailableOperatorsList = listOf<Any>(
            getString(R.string.payment_scheme_available_operators_list_title)
        ) + availableOperators

        // The adapter picks a row layout by runtime type: a String becomes the header, a
        // PhoneOperatorUiEntity becomes an operator row, and any other type throws. Because the
        // list holds only the title and the operators, the throwing branch is not reached. The
        // indicator uses isInvisible, so hidden indicators keep their space.
        binding.listAvailableOperators.adapter = itemsAdapter(
            fullAvailableOperatorsList
        ) { item ->
            when (item) {
                is String -> Unit.bind<ItemHeaderWithDividerBinding>(
                    layoutId = R.layout.item_header_with_divider,
                    creator = DEFAULT_VIEW_CREATOR,
                    bindAction = {
                        textTitle.text = item
                    },
                    getViewBinding = { view -> ItemHeaderWithDividerBinding.bind(view) }
                )
                is PhoneOperatorUiEntity -> Unit.bind<ItemPhoneOperatorBinding>(
                    layoutId = R.layout.item_phone_operator,
                    creator = DEFAULT_VIEW_CREATOR,
                    bindAction = {
                        root.setOnSingleClickListener {
                            // The callback receives the tapped operator before dismiss closes the
                            // sheet.
                            onSelectCallback(item)
                            dismiss()
                        }
                        root
                            .loadImageDeprecated(item.iconUrl)
                            .fallback(R.drawable.icon_mobile_outline_brand_blue_40dp)
                            .into(imageIcon)
                        textName.text = item.name
                        imageSelectionIndicator.isInvisible = item.id != currentSelectedOperatorId
                    },
                    getViewBinding = { view -> ItemPhoneOperatorBinding.bind(view) }
                )
                else -> throw IllegalStateException("cannot render item $item")
            }
        }
    }

    private fun initViews() {
        binding.listAvailableOperators.setVertical()
    }

    companion object {
        fun newInstance(
            onSelectCallback: ((PhoneOperatorUiEntity) -> Unit),
            availableOperators: List<PhoneOperatorUiEntity>,
            currentSelectedOperatorId: String?
        ) = SelectPhoneOperatorBottomSheet().apply {
            // Runs inside apply on the fresh instance, so all three fields are set before the
            // fragment reaches onViewCreated.
            this.onSelectCallback = onSelectCallback
            this.availableOperators = availableOperators
            this.currentSelectedOperatorId = currentSelectedOperatorId
        }
    }
}
