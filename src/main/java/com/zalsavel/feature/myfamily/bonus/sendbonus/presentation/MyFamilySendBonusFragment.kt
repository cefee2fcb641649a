/*
 * Shows a screen for sending bonuses to a family member, built from a dependency scope that
 * receives the navigation arguments. installScope must run before the view is created, because
 * every later step reads the view model it assigns. View-model state flows through LiveData into
 * an Epoxy list, the send button's enabled flag and modal progress. User input flows back through
 * controller callbacks and the send button.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.databinding.FragmentMyFamilySendBonusBinding
import com.zalsavel.feature.myfamily.bonus.sendbonus.di.MyFamilySendBonusScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class MyFamilySendBonusFragment @Inject constructor(
    private val scope: MyFamilySendBonusScope
) : BaseFragment(R.layout.fragment_my_family_send_bonus) {

    // The binding is bound to this fragment's root view
    private val binding by ViewBindingDelegate(this, FragmentMyFamilySendBonusBinding::class) { view }
    override val navigationArguments by navArgs<MyFamilySendBonusFragmentArgs>()
    /**
     * The bound method references read viewModel when the controller is first built, so this must
     * not be accessed before installScope assigns it; reading a lateinit property earlier throws.
     */
    private val epoxyController by androidLazy {
        MyFamilySendBonusEpoxyController(
            viewModel::onSelectMemberRequested,
            viewModel::onBonusAmountChanged
        )
    }
    private lateinit var viewModel: MyFamilySendBonusViewModel

    private fun initToolbar() {
        binding.toolbar.init(getString(R.string.my_family_send_bonus_toolbar_title))
    }

    override fun installScope() {
        // The navigation arguments, including memberId, go into the scope, and the view model is
        // resolved from it inside the install block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MyFamilySendBonusViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observing with viewLifecycleOwner ties each observer to the view's lifetime, so
        // recreating the view does not leave duplicate observers behind.
        viewModel.content.observe(viewLifecycleOwner, Observer { renderState(it) })
        viewModel.showModalProgress.observe(viewLifecycleOwner, Observer { setShowModalProgress(it) })
        viewModel.sendButtonEnabled.observe(viewLifecycleOwner, Observer { setSendButtonEnabled(it) })
    }

    private fun initViews() = with(binding) {
        toolbar.addVerticalSystemWindowInsets()
        listContent.setController(epoxyController)
        // Taps go to shareBonuses, and sendButtonEnabled decides when the button accepts them.
        buttonSend.setOnSingleClickListener { viewModel.shareBonuses() }
        initToolbar()
    }

    private fun renderState(state: MyFamilySendBonusViewState) {
        epoxyController.setData(state)
    }

    private fun setSendButtonEnabled(enabled: Boolean) {
        binding.buttonSend.isEnabled = enabled
    }
}
