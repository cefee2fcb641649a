/*
 * Shows the NFC card scan screen: it draws a toolbar and relays view model events, while scanning
 * and navigation stay in NfcCardScanViewModel. installScope fills viewModel from the injected
 * scope before onViewCreated subscribes to its events.
 */
package com.zalsavel.feature.nfc.presentation

import android.os.Bundle
import android.view.View

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.nfc.R
import com.zalsavel.feature.nfc.databinding.FragmentCardNfcScanBinding
import com.zalsavel.feature.nfc.di.NfcCardScanScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

class NfcCardScanFragment @Inject constructor(private val scope: NfcCardScanScope) : BaseFragment(R.layout.fragment_card_nfc_scan) {

    // Binding is resolved lazily from the fragment's root view
    private val binding by ViewBindingDelegate(this, FragmentCardNfcScanBinding::class) { view }
    /**
     * Set only in installScope; reading it earlier throws.
     */
    private lateinit var viewModel: NfcCardScanViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(NfcCardScanViewModel::class.java, null)
        }
    }

    override var isDarkStatusBarIcons: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events such as the scan failure message go to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        // The toolbar takes the top inset and the root takes the bottom one, so content stays
        // clear of the system bars.
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // Back taps go through the view model, which is the same navigator pop used after a
        // successful scan.
        binding.toolbar.init(
            title = getString(R.string.nfc_scan_title),
            iconRes = R.drawable.icon_back,
            tintColor = binding.root.getColor(R.color.black),
            onNavigationClick = viewModel::navigateBackRequested
        )
    }
}
