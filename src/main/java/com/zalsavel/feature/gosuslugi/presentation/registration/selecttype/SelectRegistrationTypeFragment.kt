/*
 * Shows the screen where the user picks between confirming and registering, and forwards each
 * button tap to the view model. The view model is taken from the injected scope inside
 * installScope, and initViews reads it. Because viewModel is lateinit, installScope must have run
 * before onViewCreated reaches initViews, or that access throws. The toolbar is set up with a
 * fixed title and a color resolved from a theme attribute.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.gosuslugi.R
import com.zalsavel.feature.gosuslugi.databinding.FragmentSelectRegistrationTypeBinding
import com.zalsavel.feature.gosuslugi.di.SelectRegistrationTypeScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class SelectRegistrationTypeFragment @Inject constructor(
    private val scope: SelectRegistrationTypeScope,
) : BaseFragment(R.layout.fragment_select_registration_type) {

    /**
     * The binding is made over the fragment's view, so it can be used only while that view exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentSelectRegistrationTypeBinding::class) { view }

    private lateinit var viewModel: SelectRegistrationTypeViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(SelectRegistrationTypeViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.registration_type_screen_name),
            titleColor = getColorFromAttr(R.attr.color_text_primary),
        )

        // Each button maps to one fixed type inside the view model: confirm gives CONFIRM and
        // register gives REGISTER.
        binding.buttonConfirm.setOnSingleClickListener(viewModel::confirmationRequested)
        binding.buttonRegister.setOnSingleClickListener(viewModel::registrationRequested)
    }
}
