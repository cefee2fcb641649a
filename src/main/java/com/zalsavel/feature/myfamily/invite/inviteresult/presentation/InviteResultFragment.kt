/*
 * Displays the outcome of a family invite: the fragment installs its scope, takes the view model
 * from it, observes the view state and redraws the screen on each emission. Return and copy taps
 * flow back as view model calls, while sharing is handled locally with the link carried in the
 * current state.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.design.kit.components.tapicon.state
import com.zalsavel.feature.myfamily.invite.R
import com.zalsavel.feature.myfamily.invite.databinding.FragmentInviteResultBinding
import com.zalsavel.feature.myfamily.invite.inviteresult.di.InviteResultScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.system.shareText
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

/**
 * Фрагмент для отображения представления [InviteResultViewState].
 * Отображает заголовок, описание, кнопки копирования и отправки ссылки
 * и кнопку возврата в зависимости от результата приглашения.
 *
 * @property scope скоуп фрагмента с установленными зависимостями.
 */
class InviteResultFragment @Inject constructor(
    private val scope: InviteResultScope
) : BaseFragment(R.layout.fragment_invite_result) {

    /**
     * View binding для представления [R.layout.fragment_invite_result].
     */
    private val binding: FragmentInviteResultBinding by ViewBindingDelegate(
        this,
        FragmentInviteResultBinding::class
    ) { view }

    /**
     * Assigned only in the scope callback; onViewCreated reads it, so any access before that
     * callback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InviteResultViewModel

    /**
     * Агрументы навигации.
     */
    override val navigationArguments: InviteResultFragmentArgs by navArgs()

    override fun installScope() =
        scope.install(this, navigationArguments) {
            // A null name asks for the unnamed binding of the view model class.
            viewModel = it.getInstance(InviteResultViewModel::class.java, null)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed; null states are
        // skipped rather than rendered.
        viewModel.inviteResultViewState.observe(viewLifecycleOwner, Observer {
            it?.let(::renderState)
        })

        binding.containerReturn.setOnSingleClickListener {
            viewModel.returnToFamily()
        }
    }

    /**
     * Отрисовать [viewState] на экране.
     */
    private fun renderState(viewState: InviteResultViewState) {
        with(binding) {
            root.setBackgroundColor(
                requireColorFromAttr(viewState.backgroundColorRes)
            )
            // With no header image the view is hidden and given resource 0, which leaves it
            // without a drawable.
            imageStatus.isVisible = viewState.imageHeaderRes != null
            imageStatus.setImageResource(viewState.imageHeaderRes ?: 0)

            textTitle.setText(viewState.title)
            textDescription.setText(viewState.description)
            containerButtons.isVisible = viewState.showButtons

            // Listeners are reassigned on every render with buttons, so sharing uses the link from
            // the latest such state, and a null link makes the tap do nothing. When buttons are
            // hidden, earlier listeners stay attached but cannot be reached.
            if (viewState.showButtons) {
                buttonCopyLink.state(viewState.buttonCopyState)
                buttonCopyLink.clickListener = {
                    viewModel.copyLink()
                }

                buttonShareLink.state(viewState.buttonShareState)
                buttonShareLink.clickListener = {
                    viewState.sharedLink?.let { link ->
                        requireActivity().shareText(link)
                    }
                }
            }
        }
    }
}
