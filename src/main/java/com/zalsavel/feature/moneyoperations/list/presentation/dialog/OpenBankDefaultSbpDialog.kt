/*
 * Bottom sheet dialog with one continue button; a tap asks the view model to open the SBP setup
 * screen. The dialog does not build its view model: installScope opens a dependency scope that
 * supplies it. The click handler in onViewCreated therefore relies on installScope having already
 * assigned viewModel.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.FragmentOpenBankDefaultSbpDialogBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

class OpenBankDefaultSbpDialog @Inject constructor(
    private val scope: OpenBankDefaultSbpScope,
) : BaseBottomSheetDialogFragment(R.layout.fragment_open_bank_default_sbp_dialog) {

    /**
     * Assigned only inside installScope, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OpenBankDefaultSbpViewModel

    private val binding: FragmentOpenBankDefaultSbpDialogBinding by ViewBindingDelegate(
        this,
        FragmentOpenBankDefaultSbpDialogBinding::class,
    ) { view }

    override fun installScope() {
        scope.install(this) {
            // Resolved through the binding that OpenBankDefaultSbpScope installs, which goes
            // through a ViewModelProvider tied to this fragment.
            viewModel = getInstance(OpenBankDefaultSbpViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonContinue.setOnSingleClickListener {
            viewModel.pushSbpScreen()
        }
    }
}
