/*
 * Shows the insurance information screen: a toolbar with a back icon and two tappable titles, one
 * for renewing and one for changing. Taps are handed to a view model that this fragment does not
 * create itself. The view model is fetched from the injected scope inside installScope, along with
 * the parsed navigation arguments. Both click handlers read that lateinit field, so the scope must
 * be installed before any tap arrives.
 */
package com.zalsavel.feature.credit.presentation.insurance.inform

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentInsuranceInformBinding
import com.zalsavel.feature.credit.di.InsuranceInformScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

internal class InsuranceInformFragment @Inject constructor(
    private val scope: InsuranceInformScope
) : BaseFragment(R.layout.fragment_insurance_inform) {

    /**
     * Parsed lazily from the fragment's argument bundle through
     * InsuranceInformFragmentArgs.fromBundle. It throws if either required string is missing.
     */
    override val navigationArguments: InsuranceInformFragmentArgs by navArgs()

    /**
     * Assigned only inside the installScope block. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InsuranceInformViewModel

    private val binding: FragmentInsuranceInformBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initViews()
    }

    override fun installScope() {
        // The parsed arguments go to the scope along with this fragment. The view model resolved
        // in the block takes InsuranceInformFragmentArgs in its constructor.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(InsuranceInformViewModel::class.java, null)
        }
    }

    private fun initViews() {
        with(binding) {
            // Function references are used here, so the handlers receive the clicked View, which
            // they ignore.
            textRenewTitle.setOnClickListener(::onRenewClick)
            textChangeTitle.setOnClickListener(::onChangeClick)
        }
    }

    private fun onRenewClick(view: View) {
        viewModel.handleRenewClick()
    }

    private fun onChangeClick(view: View) {
        viewModel.handleChangeClick()
    }

    private fun setupToolbar() {
        // The top inset is added to the toolbar before its title, back icon and text color are
        // set.
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            getString(R.string.credit_insurance_inform_title),
            R.drawable.icon_back,
            getColorFromAttr(R.attr.color_text_primary)
        )
    }
}
