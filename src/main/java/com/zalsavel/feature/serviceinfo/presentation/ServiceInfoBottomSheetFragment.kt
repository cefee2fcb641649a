/*
 * Shows a bottom sheet that lists a service's info blocks, and tapping a block header expands or
 * collapses it. The navigation arguments supply the first ServiceInfo. The fragment keeps its own
 * working copy in serviceInfo, which the Epoxy controller renders. Each toggle swaps that copy for
 * one with a single block flipped and hands it to the controller again. initViews must assign
 * serviceInfo before any toggle can run, because the field is lateinit.
 */
package com.zalsavel.feature.serviceinfo.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.serviceinfo.R
import com.zalsavel.feature.serviceinfo.databinding.BottomSheetServiceInfoBinding
import com.zalsavel.feature.serviceinfo.di.ServiceInfoBottomSheetScope
import com.zalsavel.library.extensions.replace
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

internal class ServiceInfoBottomSheetFragment @Inject constructor(
    private val scope: ServiceInfoBottomSheetScope
) : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_service_info) {

    override val navigationArguments: ServiceInfoBottomSheetFragmentArgs by navArgs()

    private val bindingDelegate: ViewBindingDelegate<BottomSheetServiceInfoBinding> =
        ViewBindingDelegate(this, BottomSheetServiceInfoBinding::class) { view }
    private val binding by bindingDelegate

    private lateinit var serviceInfo: ServiceInfo

    /**
     * The controller calls back with the id of the block whose header was clicked.
     */
    private val epoxyController = ServiceInfoEpoxyController(::toggleBlockRequested)

    override fun installScope() {
        scope.install(this) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * first throws NoSuchElementException when no block has this id. Example: a block with
     * isExpanded false is copied with true, and the old and new blocks go to replace to build the
     * new list.
     */
    private fun toggleBlockRequested(id: String) {
        val block = serviceInfo.blocks.first { it.id == id }
        val toggledBlock = block.copy(isExpanded = !block.isExpanded)
        serviceInfo = serviceInfo.copy(blocks = serviceInfo.blocks.replace(block, toggledBlock))
        epoxyController.setData(serviceInfo)
        // Asks the recycler to measure again, since toggling adds or removes rows.
        binding.infoRecycler.requestLayout()
    }

    private fun initViews() {
        binding.textDialogTitle.text = getString(navigationArguments.serviceInfo.serviceTitleResId)
        binding.infoRecycler.setController(epoxyController)
        // Set before setData, so the copy the controller sees and the one toggles edit are the
        // same.
        serviceInfo = navigationArguments.serviceInfo
        epoxyController.setData(serviceInfo)
    }

}
