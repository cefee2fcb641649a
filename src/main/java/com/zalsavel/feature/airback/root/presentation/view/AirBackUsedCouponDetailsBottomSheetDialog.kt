/*
 * Renders a bottom sheet with the details of a used coupon. Each UI entity passed to the
 * constructor becomes either a header row or a detail row, built as Epoxy models in a vertical
 * recycler view. onCreateView inflates the layout and keeps its binding. onViewCreated runs after
 * it, applies window insets and only then builds the models, so the binding is set before it is
 * used.
 */
package com.zalsavel.feature.airback.root.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.airback.databinding.DialogBottomSheetUsedCouponDetailsBinding
import com.zalsavel.feature.airback.history.presentation.view.AirBackUsedCouponDetailsHeaderViewModel_
import com.zalsavel.feature.airback.history.presentation.view.AirBackUsedCouponDetailsItemViewModel_
import com.zalsavel.feature.airback.root.presentation.entity.AirBackUsedCouponDetailsBottomDialogUiEntity
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemDetails
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemHeader
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical

/**
 * Defaults to an empty list, in which case the sheet shows no rows.
 */
internal class AirBackUsedCouponDetailsBottomSheetDialog(
    private val items: List<AirBackUsedCouponDetailsBottomDialogUiEntity> = emptyList()
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomSheetUsedCouponDetailsBinding

    private fun initViews() {
        binding.recyclerViewDetails.setVertical()
        // Models are added in list order, so rows appear in the same order as the entities.
        binding.recyclerViewDetails.withModels {
            for ((index, item) in items.withIndex()) {
                // An entity of any other type matches no branch and adds no row.
                when (item) {
                    is DialogItemHeader -> {
                        add(AirBackUsedCouponDetailsHeaderViewModel_().apply {
                            // Ids pair a type prefix with the list position. For example, [header,
                            // details, details] gives "coupon_header 0", "coupon_item 1" and
                            // "coupon_item 2", so moving an entity changes its id.
                            id("coupon_header $index")
                            bind(item)
                        })
                    }
                    is DialogItemDetails -> {
                        add(AirBackUsedCouponDetailsItemViewModel_().apply {
                            id("coupon_item $index")
                            bind(item)
                        })
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogBottomSheetUsedCouponDetailsBinding::class.inflate(inflater, container, false).also {
        // Stored before the root is returned, so that onViewCreated and initViews can reach the
        // views.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The items are not saved, so a sheet the system recreates after a rotation or a process
        // restore comes back empty and closes.
        if (savedInstanceState != null) dismiss()
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        initViews()
    }
}
