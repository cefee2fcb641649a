/*
 * A bottom sheet lists phone operators, lets the user narrow the list by a case-insensitive name
 * search, and returns the tapped operator. newInstance sets the callback, the full list, the
 * visible list and the current selection directly on fields before the sheet is shown. Once the
 * view exists, the visible list is rendered; each search change refilters the full list and
 * rebuilds the adapter. Tapping a row hands that operator to the callback and closes the sheet.
 */
package com.zalsavel.feature.payments.scheme.presentation.selectoperator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.databinding.BottomSheetFilterPhoneOperatorBinding
import com.zalsavel.feature.payments.scheme.databinding.ItemPhoneOperatorBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.initialize
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity

class FilterOperatorsBottomSheet : BottomSheetDialogFragment() {

    internal var selectedOperatorId: String? = null
    /**
     * Must be assigned, as newInstance does, before any row is tapped, or reading this lateinit
     * throws.
     */
    internal lateinit var onSelectCallback: (PhoneOperatorUiEntity) -> Unit
    private lateinit var binding: BottomSheetFilterPhoneOperatorBinding
    private var allOperators: List<PhoneOperatorUiEntity> = emptyList()
    /**
     * Subset of allOperators currently on screen; it equals allOperators until the first search.
     */
    private var visibleOperators: List<PhoneOperatorUiEntity> = emptyList()

    /**
     * Matches anywhere in the name, ignoring case: searching "ph" keeps both "Alpha" and "PHONE".
     */
    internal fun filterContacts(search: String) {
        visibleOperators = allOperators.filter { operator ->
            operator.name.contains(search, ignoreCase = true)
        }.toList()
        showAvailableOperators()
    }

    private fun showAvailableOperators() {
        // A new adapter replaces the old one on every call, so each search rebuilds the whole list
        // from visibleOperators.
        binding.listAvailableOperators.adapter = itemsAdapter(visibleOperators) { item ->
            bind<ItemPhoneOperatorBinding>(R.layout.item_phone_operator) {

                root.setOnSingleClickListener {
                    onSelectCallback.invoke(item)
                    // The callback runs before the sheet closes.
                    dismiss()
                }

                root.loadImageDeprecated(item.iconUrl)
                    .fallback(R.drawable.icon_mobile_outline_brand_blue_40dp)
                    .into(imageIcon)

                textName.text = item.name

                // Only the row whose id equals selectedOperatorId shows the indicator; every other
                // row hides it but keeps its space.
                imageSelectionIndicator.isInvisible = item.id != selectedOperatorId
            }
        }
    }

    private fun initViews() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.listAvailableOperators.setVertical()

        binding.root.addBottomSystemWindowInset()

        // Every search text change is routed into filterContacts.
        binding.searchView.initialize(
            ::filterContacts,
            requireColorResFromAttr(android.R.attr.textColorHint)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Widget_Openbank_Dialog_BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFilterPhoneOperatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        initViews()

        // First render uses visibleOperators as newInstance seeded it, which is the full list.
        showAvailableOperators()
    }

    companion object {
        fun newInstance(
            onSelectCallback: (PhoneOperatorUiEntity) -> Unit,
            availableOperators: List<PhoneOperatorUiEntity>,
            currentSelectedOperatorId: String?,
        ): FilterOperatorsBottomSheet {
            return FilterOperatorsBottomSheet().apply {
                this.onSelectCallback = onSelectCallback
                this.allOperators = availableOperators
                this.visibleOperators = availableOperators
                this.selectedOperatorId = currentSelectedOperatorId
            }
        }
    }
}
