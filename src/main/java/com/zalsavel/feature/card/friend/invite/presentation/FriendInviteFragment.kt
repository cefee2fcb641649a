/*
 * Shows the friend-invite screen, whose content is a list driven by an Epoxy controller. The
 * injected scope is installed first and creates the view model; onViewCreated then sets up the
 * toolbar, insets and list, and subscribes to the view model's events, view state and
 * modal-progress flag. The controller's callbacks forward user actions straight to view model
 * methods. Each new view state is handed to the controller whole.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.card.friend.invite.R
import com.zalsavel.feature.card.friend.invite.databinding.FragmentFriendInviteBinding
import com.zalsavel.feature.card.friend.invite.di.FriendInviteScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.system.shareText
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

internal class FriendInviteFragment @Inject constructor(
    private val scope: FriendInviteScope
) : BaseFragment(com.zalsavel.feature.card.friend.invite.R.layout.fragment_friend_invite) {

    private lateinit var viewModel: FriendInviteViewModel

    override val navigationArguments: FriendInviteFragmentArgs by navArgs()

    private val binding: FragmentFriendInviteBinding by viewBinding()

    /**
     * The method references are bound to viewModel when this block first runs, so installScope
     * must have assigned viewModel before initViews reads the controller; otherwise the lateinit
     * property throws.
     */
    private val epoxyController: FriendInviteEpoxyController by androidLazy {
        FriendInviteEpoxyController(
            viewModel::shareLink,
            viewModel::moreInfo,
            viewModel::loadData,
            viewModel::onCurrentCardChanged
        )
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(FriendInviteViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are initialised before any observers attach, so the first state emission always
        // finds the controller already set on the list.
        initViews()

        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.friendInviteViewState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        viewModel.showModalProgress.observe(viewLifecycleOwner) {
            showModalProgress = it
        }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            init(
                getString(com.zalsavel.feature.card.friend.invite.R.string.friend_invite_toolbar_title),
                null,
                getColorFromAttr(R.attr.color_text_primary)
            )
        }
    }

    private fun initViews() {
        initToolbar()

        // Pads the root for the top and bottom system bars so content is not drawn under them.
        binding.root.addVerticalSystemWindowInsets()

        binding.content.setController(epoxyController)
    }

    private fun renderState(state: FriendInviteViewState) {
        // The controller receives the full state each time and rebuilds its rows from it, so
        // nothing here tracks partial changes.
        epoxyController.setData(state)
    }

    /**
     * Only the share event is handled locally, opening the system share flow with the invite URL
     * as text; every other event falls through to BaseFragment's handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is FriendInviteEvent.ShareInviteUrl -> requireActivity().shareText(event.url)
            else -> super.onEvent(event)
        }
    }
}
