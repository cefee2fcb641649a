/*
 * Shows the start banner layout and wires its two buttons. installScope opens the banner scope
 * through StartBannerScope and takes the view model from it. The continue button delegates to that
 * view model, while the detail button opens a browser dialog for a fixed page.
 */
package com.zalsavel.feature.startbanner.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.startbanner.R
import com.zalsavel.feature.startbanner.databinding.FragmentStartBannerBinding
import com.zalsavel.feature.startbanner.di.StartBannerScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class StartBannerFragment @Inject constructor(
    private val scope: StartBannerScope
) : BaseFragment(R.layout.fragment_start_banner) {

    private val binding by ViewBindingDelegate(this, FragmentStartBannerBinding::class) { view }

    /**
     * Assigned only inside the scope block in installScope; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StartBannerViewModel

    override var isDarkStatusBarIcons = true

    override fun installScope() {
        scope.install(this) {
            // Runs after the scope's bindings are installed, so the view model resolves from the
            // banner scope.
            viewModel = getInstance(StartBannerViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            root.addVerticalSystemWindowInsets()
            buttonContinue.setOnSingleClickListener {
                viewModel.onContinue()
            }
            buttonDetail.setOnSingleClickListener {
                // Opens the dialog directly, without going through the view model or navigator.
                showOpenBrowserDialog("https://www.bank.example/manifesto")
            }
        }
    }
}
