/*
 * Displays a partner's addresses as a vertical Epoxy list with dividers and forwards taps to the
 * view model. The view model is fetched from the injected scope in installScope, so that must run
 * before onViewCreated reads it. Once the view exists, the toolbar and insets are set up. The
 * fragment then subscribes to the view model's event queue and address list, and each emitted list
 * rebuilds all rows.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.addresslist.di.PartnerAddressListScope
import com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.view.PartnerAddressViewModel_
import com.zalsavel.feature.cashbackfrompartners.databinding.FragmentCashbackPartnerAddressesBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerAddressUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import javax.inject.Inject

class PartnerAddressesFragment @Inject constructor(
    private val scope: PartnerAddressListScope
) : BaseFragment(R.layout.fragment_cashback_partner_addresses) {

    private val binding: FragmentCashbackPartnerAddressesBinding by ViewBindingDelegate(
        this,
        FragmentCashbackPartnerAddressesBinding::class
    ) { view }

    /**
     * Assigned only inside installScope; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PartnerAddressListViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PartnerAddressListViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // Bound to viewLifecycleOwner, so list updates stop when the view is destroyed even if the
        // fragment itself stays alive.
        viewModel.partnerAddresses.observe(viewLifecycleOwner, ::showAddresses)
    }

    private fun initViews() {
        with(binding) {
            appbar.addTopSystemWindowInset()
            epoxyRecyclerViewAddresses.addBottomSystemWindowInset()
            toolbar.init(
                title = getString(R.string.cashback_from_partners_partner_addresses_title),
                tintColor = getColor(R.color.white)
            )
            epoxyRecyclerViewAddresses.setVertical()
        }
    }

    private fun showAddresses(list: List<PartnerAddressUiEntity>) {
        // withModels replaces the whole model set on each call, and Epoxy then diffs the old and
        // new models by id.
        binding.epoxyRecyclerViewAddresses.withModels {
            list.forEachIndexed { index, address ->
                add(PartnerAddressViewModel_().apply {
                    // Ids come from the position, so a row keeps its id when its address changes
                    // but not when rows shift.
                    id("partner_address_$index")
                    address(address)
                    onClickListener(viewModel::onAddressClicked)
                })

                // Thin divider between neighbouring addresses, indented from the left
                if (index < list.size - 1) {
                    OpaqueSpaceModel_().apply {
                        id("address_divider_$index")
                        height(1)
                        backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                        margin(ViewSpaces(64))
                    }.addTo(this)
                }
            }

            // Closes the list with a divider that sets no margin; an empty list gets no rows at
            // all.
            if (list.isNotEmpty()) {
                OpaqueSpaceModel_().apply {
                    id("address_divider_bottom")
                    height(1)
                    backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                }.addTo(this)
            }
        }
    }
}
