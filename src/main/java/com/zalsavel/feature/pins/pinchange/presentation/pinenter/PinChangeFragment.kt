/*
 * Shows the shared PIN-entry screen for changing a card PIN. installScope installs PinChangeScope
 * with the bankProductId from the navigation arguments and takes the view model from that scope.
 * Once the view exists, the view model's eventsQueue is passed to onEvent.
 */
package com.zalsavel.feature.pins.pinchange.presentation.pinenter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.feature.R
import com.zalsavel.feature.pins.common.pinenter.presentation.PinEnterFragment
import com.zalsavel.feature.pins.pinchange.di.PinChangeScope
import javax.inject.Inject

class PinChangeFragment @Inject constructor(
    private val scope: PinChangeScope
) : PinEnterFragment() {

    /**
     * Assigned only inside installScope; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: PinChangeViewModel

    /**
     * Backing field for isDarkStatusBarIcons, which starts with dark icons.
     */
    private var darkStatusBarIcons = true
    override val navigationArguments: PinChangeFragmentArgs by navArgs()

    override val toolbarTitle: String get() = getString(R.string.pin_change_title)
    override val description: String get() = getString(R.string.pin_enter_remember_pin_code)

    /**
     * Reading navigationArguments here throws IllegalArgumentException if the bundle lacks
     * bankProductId or holds null for it.
     */
    override fun installScope() = scope.install(this, navigationArguments.bankProductId) {
        viewModel = getInstance(PinChangeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }
}
