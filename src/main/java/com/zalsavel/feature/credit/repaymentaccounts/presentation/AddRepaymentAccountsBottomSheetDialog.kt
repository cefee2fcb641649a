/*
 * Shows a bottom sheet listing the products passed to its constructor; tapping a row hands that
 * row's String to the caller's listener and then closes the sheet. onCreateView creates the
 * binding that onViewCreated later needs, and onViewCreated attaches the controller to the list
 * and feeds it the accounts.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.credit.repaymentaccounts.databinding.BottomSheetDialogAddRepaymentAccountsBinding
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.recycler.setVertical

class AddRepaymentAccountsBottomSheetDialog(
    private val accounts: List<ProductSelectViewState> = emptyList(),
    onItemClickListener: (String) -> Unit = {},
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetDialogAddRepaymentAccountsBinding
    // Built along with the fragment, and the wrapped listener runs before dismiss, so the caller
    // receives the choice even as the sheet closes.
    private val controller = RepaymentAccountsEpoxyController(
        onItemClick = {
            onItemClickListener(it)
            dismiss()
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(BottomSheetDialogAddRepaymentAccountsBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The accounts and listener are not saved, so a sheet the system recreates after a
        // rotation or a process restore comes back empty and closes.
        if (savedInstanceState != null) dismiss()
        binding.listAccounts.setVertical()
        binding.listAccounts.setController(controller)
        // Setting data makes the controller rebuild its rows from this list.
        controller.setData(accounts)
    }
}
