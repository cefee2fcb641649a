/*
 * Shows the safety text passed in through navigation arguments, with a toolbar and system window
 * insets. installScope fills viewModel through SafetyWarningScope. onViewCreated reads viewModel,
 * so installScope must already have run by then. The layout, binding and arguments tie the view to
 * the generated args class.
 */
package com.zalsavel.feature.safetywarning.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.safetywarning.di.SafetyWarningScope
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.transferworldwide.databinding.FragmentSafetyWarningBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class SafetyWarningFragment @Inject constructor(
    private val scope: SafetyWarningScope
) : BaseFragment(R.layout.fragment_safety_warning) {

    override val navigationArguments by navArgs<SafetyWarningFragmentArgs>()
    private val binding by ViewBindingDelegate(this, FragmentSafetyWarningBinding::class) { view }
    /**
     * This is assigned only inside installScope's block. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SafetyWarningViewModel

    override fun installScope() {
        scope.install(this) {
            // The null name matches the null qualifier used by installViewModelBinding in
            // SafetyWarningScope.
            viewModel = getInstance(SafetyWarningViewModel::class.java, null)
        }
    }

    override var isDarkStatusBarIcons: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each event from the view model's queue is handed to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        // The top inset goes on the toolbar and the bottom inset on the root, so content clears
        // both the status bar and the navigation bar.
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // This is never null, because fromBundle throws on a missing or null value.
        binding.safetyWarning.text = navigationArguments.safetyText

        binding.toolbar.init(
            title = getString(R.string.worldwide_transfers_service_info_safety_warning),
            tintColor = getColor(R.color.black)
        )
    }
}
