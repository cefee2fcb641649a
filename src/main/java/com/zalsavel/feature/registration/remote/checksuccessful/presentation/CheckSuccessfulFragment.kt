/*
 * Hosts the check-successful screen. It reads remoteClientId from the navigation arguments and
 * installs CheckSuccessfulScope to obtain the view model. On view creation it connects modal
 * progress, the event queue, the agreement text links and the next button.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentCheckSuccessfulBinding
import com.zalsavel.feature.registration.remote.checksuccessful.di.CheckSuccessfulScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class CheckSuccessfulFragment @Inject constructor(
    private val scope: CheckSuccessfulScope,
) : BaseFragment(R.layout.fragment_check_successful) {

    /**
     * The binding is taken from the fragment's view, so it is only valid while that view exists.
     */
    private val binding: FragmentCheckSuccessfulBinding by ViewBindingDelegate(
        this,
        FragmentCheckSuccessfulBinding::class
    ) { view }
    private val navArgs by navArgs<CheckSuccessfulFragmentArgs>()
    override val navigationArguments: CheckSuccessfulFragmentArgs
        get() = navArgs

    /**
     * Assigned only in installScope. Reading it before installScope has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CheckSuccessfulViewModel

    override fun installScope() {
        scope.install(this, navigationArguments.remoteClientId) {
            viewModel = it.getInstance(CheckSuccessfulViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so progress updates stop once the view is destroyed.
        viewModel.showModalProgress.observe(viewLifecycleOwner) { showProgress ->
            showModalProgress = showProgress
        }
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            root.addVerticalSystemWindowInsets()
            // The links in the agreement text are not underlined. Tapping one passes its URL to
            // openUrl.
            textAgreement.setTextWithHtmlLinks(
                html = getString(R.string.check_documents_agreement),
                underline = false,
                onClick = ::openUrl
            )
            // Uses the single-click listener so that rapid repeated taps do not call nextRequested
            // more than once.
            buttonNext.setOnSingleClickListener(viewModel::nextRequested)
        }
    }

    private fun openUrl(url: String) {
        // Shows the open-browser dialog for the URL instead of launching it directly.
        showOpenBrowserDialog(url)
    }
}
