/*
 * Shows the root alert screen. It takes its view model from the injected scope and reports
 * creation to it. It forwards the accept and reject buttons to the view model, and it blocks back
 * presses so the user must pick one of the two.
 */
package com.zalsavel.feature.rootalert.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.rootalert.R
import com.zalsavel.feature.rootalert.databinding.FragmentRootalertBinding
import com.zalsavel.feature.rootalert.di.RootAlertScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

internal class RootAlertFragment @Inject constructor(
    private val scope: RootAlertScope
) : BaseFragment(R.layout.fragment_rootalert) {

    private val binding by ViewBindingDelegate(this, FragmentRootalertBinding::class) { view }

    /**
     * Set only inside installScope. onCreate reads it, so the scope must be installed before
     * onCreate runs or this throws.
     */
    private lateinit var viewModel: RootAlertViewModel

    override fun installScope() =
        scope.install(this) {
            viewModel = getInstance(RootAlertViewModel::class.java, null)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach, so back presses are swallowed before any view or button exists.
        registerBackPressedCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons only forward to the view model, which decides where to navigate.
        binding.buttonAccept.setOnSingleClickListener { viewModel.onRootAccepted() }
        binding.buttonReject.setOnSingleClickListener { viewModel.onRootRejected() }
    }

    // The empty handler swallows back presses on this screen.
    @Suppress("EmptyFunctionBlock")
    private fun registerBackPressedCallback() =
        addOnBackPressedCallback {}
}
