/*
 * Drives the SBP setup screen by wiring two switches, their row containers and a product picker to
 * view model calls, then redrawing from the view model's state stream. The state's lcen value
 * picks skeleton loading, modal progress, content or error. Content rendering sets switch values
 * with their listeners detached, so a redraw does not feed back into the view model as a user
 * change. One-off events and a notification flag are observed separately. viewModel is assigned
 * only in installScope, so that must have run before onViewCreated reaches initViews.
 */
package com.zalsavel.feature.sbp.setup.presentation

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.sbp.R
import com.zalsavel.feature.sbp.databinding.FragmentSbpSetupBinding
import com.zalsavel.feature.sbp.setup.di.SbpSetupScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class SbpSetupFragment @Inject constructor(private val scope: SbpSetupScope) : BaseFragment(R.layout.fragment_sbp_setup) {

    // The binding is created from the fragment's own view
    private val binding by ViewBindingDelegate(this, FragmentSbpSetupBinding::class) { view }

    /**
     * Created in initViews. It switches between the content container, the error view and the
     * three skeleton views.
     */
    private lateinit var stateDelegate: ViewStateDelegate
    private lateinit var viewModel: SbpSetupViewModel

    override var isDarkStatusBarIcons: Boolean = true

    /**
     * Held in a field so updateSbpSwitch can detach and reattach this exact instance around
     * programmatic changes.
     */
    private val sbpSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onSbpStatusChanged(buttonView, isChecked)
    }

    /**
     * Same reason as the SBP listener: updateMakeDefault detaches and restores this instance.
     */
    private val makeDefaultSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onMakeDefaultChanged(buttonView, isChecked)
    }

    /**
     * Kept so updateMakeDefault can remove the row click when the switch is checked and restore it
     * when unchecked.
     */
    private val makeDefaultClickListener = View.OnClickListener { view ->
        onMakeDefaultContainerClick(view)
    }

    override fun installScope() {
        scope.install(this) {
            // Every later use of viewModel relies on this assignment inside the scope's install
            // block.
            viewModel = getInstance(SbpSetupViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()

        stateDelegate = ViewStateDelegate(
            contentView = containerContent,
            errorView = error,
            skeletonViews = listOf(
                skeleton1,
                skeleton2,
                skeleton3
            )
        )

        toolbar.init(
            title = getString(R.string.transfers),
            titleColor = getColor(R.color.black)
        )

        // Tapping anywhere on the row toggles the switch, and that fires sbpSwitchListener just as
        // a direct tap would.
        containerSbpSetupSwitch.setOnClickListener { onSbpContainerClick(it) }
        switchSbpSetup.setOnCheckedChangeListener(sbpSwitchListener)

        setupProductPicker()

        containerMakeDefault.setOnClickListener(makeDefaultClickListener)
        switchMakeDefault.setOnCheckedChangeListener(makeDefaultSwitchListener)

        // Bound to viewLifecycleOwner, so renders stop once the fragment's view is destroyed.
        viewModel.getState().observe(viewLifecycleOwner, ::render)
        observe(viewModel.eventsQueue, ::onEvent)

        // Only a true value leads to a notification; see showNotificationIfNeeded.
        viewModel.getShowNotification().observe(viewLifecycleOwner, ::showNotificationIfNeeded)
    }

    private fun setupProductPicker() = with(binding) {
        // All three picker callbacks only forward to the view model, and the picker's look comes
        // back through state in renderContent.
        productPick.selectListener = { arguments -> viewModel.productSelected(arguments) }
        productPick.toggleListener = { viewModel.productToggled() }
        productPick.reloadListener = { viewModel.reloadProductsRequested() }
    }

    private fun onSbpContainerClick(view: View) {
        binding.switchSbpSetup.toggle()
    }

    private fun onMakeDefaultContainerClick(view: View) {
        binding.switchMakeDefault.toggle()
    }

    private fun onMakeDefaultChanged(button: CompoundButton, isChecked: Boolean) {
        viewModel.makeDefaultChecked(isChecked)
    }

    private fun renderContent(state: SbpSetupViewState) = with(binding) {
        // The SBP switch value also drives the visibility of the product and make-default views
        // below, so both read the same flag.
        updateSbpSwitch(state.sbpEnabled)

        updateSbpViewsVisibility(state.sbpEnabled)

        updateMakeDefault(state.isOtkritieDefaultBank)

        binding.productPick.setState(state.productPickerState)
    }

    private fun updateMakeDefault(checked: Boolean) = with(binding) {
        // Without detaching, setting isChecked would call makeDefaultChecked as if the user had
        // changed it.
        switchMakeDefault.setOnCheckedChangeListener(null)
        switchMakeDefault.isChecked = checked
        switchMakeDefault.setOnCheckedChangeListener(makeDefaultSwitchListener)

        // Once checked, the switch is disabled and the row loses its click, so it cannot be turned
        // off here. For example, true leaves the switch fixed, while false keeps the switch and
        // the row tappable.
        switchMakeDefault.isEnabled = !checked

        if (checked) {
            containerMakeDefault.setOnClickListener(null)
        } else {
            containerMakeDefault.setOnClickListener(makeDefaultClickListener)
        }
    }

    private fun updateSbpSwitch(checked: Boolean) {
        // Detached for the same reason as in updateMakeDefault, so a render never calls
        // sbpStatusChanged.
        binding.switchSbpSetup.setOnCheckedChangeListener(null)
        binding.switchSbpSetup.isChecked = checked
        binding.switchSbpSetup.setOnCheckedChangeListener(sbpSwitchListener)
    }

    private fun showNotificationIfNeeded(value: Boolean) {
        if (value) viewModel.showNotification()
    }

    private fun render(viewState: SbpSetupViewState) {
        // Reset on every render so the modal progress stays visible only while the state is
        // Loading.
        showModalProgress = false
        when (viewState.lcenState) {
            LcenState.None -> {
                stateDelegate.showLoading()
            }
            LcenState.Loading -> {
                // The existing views are left as they are, and only the progress overlay is added.
                showModalProgress = true
            }
            is LcenState.Content -> {
                stateDelegate.showContent()
                // Switches, picker and visibility are refreshed only for Content; other states
                // leave them untouched.
                renderContent(viewState)
            }
            is LcenState.Error -> {
                stateDelegate.showError()
            }
        }
    }

    private fun onSbpStatusChanged(button: CompoundButton, isChecked: Boolean) {
        viewModel.sbpStatusChanged(isChecked)
    }

    private fun updateSbpViewsVisibility(isSbpEnabled: Boolean) = with(binding) {
        // When SBP is off, the divider, hint, picker and make-default row are all hidden.
        divider.isVisible = isSbpEnabled
        textProductHint.isVisible = isSbpEnabled
        productPick.isVisible = isSbpEnabled
        containerMakeDefault.isVisible = isSbpEnabled
    }
}
