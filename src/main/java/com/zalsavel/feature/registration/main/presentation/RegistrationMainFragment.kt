/*
 * Shows the registration main screen: a toolbar with a call action and a two-tab pager.
 * installScope fills the view model from the scope built by RegistrationMainScope, and initViews
 * then wires the toolbar, pager and tab clicks, which report to that view model. The call action
 * opens a bottom sheet whose choice goes through a RECORD_AUDIO permission check before the view
 * model is asked to start the online call. onRequestPermissionsResult passes the system's answer
 * back to PermissionsDispatcher so that check can finish.
 */
package com.zalsavel.feature.registration.main.presentation

import android.Manifest
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.zalsavel.base.presentation.extensions.BaseFragmentStateAdapter
import com.zalsavel.base.presentation.dialog.showCallBankBottomSheetDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.view.NavigationViewOwner
import com.zalsavel.feature.registration.card.presentation.RegistrationFragment
import com.zalsavel.feature.registration.databinding.FragmentRegistrationMainBinding
import com.zalsavel.feature.registration.main.di.RegistrationMainScope
import com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteFragment
import com.zalsavel.feature.registration.showcase.products.presentation.ShowcaseFragment
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setupWithTabLayout
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.feature.registration.R
import com.redmadrobot.flipper.flipperPointAb
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import toothpick.ktp.extension.getInstance

@RuntimePermissions
class RegistrationMainFragment @Inject constructor(
    private val scope: RegistrationMainScope,
) : BaseFragment(R.layout.fragment_registration_main) {

    private val binding by viewBinding<FragmentRegistrationMainBinding>()
    /**
     * Being lateinit, any read before installScope has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RegistrationMainViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun renderNavigationView() {
        (requireActivity() as? NavigationViewOwner)?.renderNavigationView(isVisible = true)
    }

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            toolbar.init(getString(R.string.registration_main_title), 0, toolbar.getColor(R.color.white))
            toolbar.inflateMenu(R.menu.menu_registration)
            toolbar.setOnMenuItemClickListener { handleMenuItem(it) }
            toolbar.menu.findItem(R.id.action_call).icon.setTint(toolbar.getColor(R.color.white))

            // Swiping is turned off, so pages change only through code reacting to tab taps.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = BaseFragmentStateAdapter(
                rootFragment = this@RegistrationMainFragment,
                fragments = createTabFragments(),
            )

            // The two titles are matched to tabs by position, so their order must follow the
            // fragment order from createTabFragments.
            viewPager.setupWithTabLayout(
                tabLayout = tabLayout,
                titlesRes = listOf(
                    R.string.registration_main_tab_client_title,
                    R.string.registration_main_tab_remote_title,
                ),
            )

            // This loop runs after setupWithTabLayout, so the listeners attach to the tabs that
            // call leaves in place.
            for (position in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(position)?.view?.apply {
                    setOnSingleClickListener {
                        // Taps on the tab already selected are ignored. For example, with tab 0
                        // selected, tapping tab 1 calls pageChanged(1), while tapping tab 0 does
                        // nothing.
                        if (position != binding.tabLayout.selectedTabPosition) {
                            viewModel.pageChanged(position)
                        }
                    }
                }
            }
        }
    }

    private fun createTabFragments(): List<BaseFragment> {
        return mutableListOf<BaseFragment>().apply {
            add(RegistrationFragment.newInstance(parentFragment = this@RegistrationMainFragment))
            // Depending on Features.unauthShowcaseFeature, the second tab is either the showcase
            // or the remote registration fragment. Both instances are created before the call,
            // because Kotlin evaluates arguments first.
            add(
                flipperPointAb(
                    Features.unauthShowcaseFeature,
                    ShowcaseFragment.newInstance(parentFragment = this@RegistrationMainFragment),
                    RegistrationRemoteFragment.newInstance(parentFragment = this@RegistrationMainFragment),
                ),
            )
        }
    }

    /**
     * Following the toolbar menu listener contract, it returns true when the item is handled and
     * false so that others can handle it.
     */
    private fun handleMenuItem(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.action_call -> {
            showCallBankSheet()

            true
        }
        else -> false
    }

    private fun showCallBankSheet() {
        showCallBankBottomSheetDialog { callBankOnlineWithPermissionCheck() }
    }

    /**
     * PermissionsDispatcher calls this only once the permission is held, which is why it stays
     * non-private and is reached through callBankOnlineWithPermissionCheck.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun callBankOnline() {
        viewModel.callBankOnlineRequested()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This passes the result to the PermissionsDispatcher handler. Without it, callBankOnline
        // would never run after the user grants the permission.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
