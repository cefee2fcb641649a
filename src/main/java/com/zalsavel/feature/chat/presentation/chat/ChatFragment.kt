/*
 * Hosts the chat screen and forwards nearly everything to ChatViewModel, which it gets from the
 * chat scope installed with the navigation arguments. onViewCreated subscribes to the event queue
 * and to the state, background and back-navigation LiveData, then wires the views. User actions
 * and the start, resume, pause and stop callbacks all become view model calls. The view model
 * answers through state, rendered into the list and placeholders, and through events that copy
 * text, send mail, dial or show action dialogs. Record-audio permission outcomes go to a lazily
 * built PermissionsManager.
 */
package com.zalsavel.feature.chat.presentation.chat

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.databinding.FragmentChatBinding
import com.zalsavel.feature.chat.di.ChatScope
import com.zalsavel.feature.chat.presentation.attachment.ChatAttachmentBottomSheetDialog
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import com.zalsavel.feature.chat.presentation.preview.PreviewDialogFragment
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.loadInto
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.intent.callPhone
import com.zalsavel.library.presentation.intent.sendEmail
import com.zalsavel.library.presentation.system.copyTextToClipboard
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

/**
 * The chat with the bank: the message list fed by the Genesys session, the input with send,
 * attach and rating buttons, and the loading, empty and error states.
 */
class ChatFragment @Inject internal constructor(
    private val scope: ChatScope
) : BaseFragment(R.layout.fragment_chat) {

    override val navigationArguments: ChatFragmentArgs by navArgs()

    /**
     * Assigned only inside the scope block in installScope; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChatViewModel

    private val binding: FragmentChatBinding by ViewBindingDelegate(this, FragmentChatBinding::class) { view }

    /**
     * Built on first use, when a permission callback first needs it, not at construction.
     */
    private val permissionsManager by androidLazy { PermissionsManager(this) }

    /**
     * The lambdas read the lateinit viewModel only when a row is clicked.
     */
    private val epoxyController = ChatEpoxyController(
        onMessageClickListener = { viewModel.messageClickReceived(it) },
        onMessageLongClickListener = { viewModel.messageLongClickReceived(it) },
        onImageClickListener = { PreviewDialogFragment.show(this, it) },
        onLinkClickListener = { link ->
            showLinkActionsDialog(link, ::copyText, ::openLink)
        }
    )

    override fun installScope() {
        // The view model comes from the scope's instance graph, which receives the navigation
        // arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ChatViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, ::onEvent)
        // The LiveData observers are tied to viewLifecycleOwner, so they go away with the view and
        // are added again on the next onViewCreated.
        viewModel.chatState.observe(viewLifecycleOwner, ::renderState)
        viewModel.background.observe(viewLifecycleOwner, ::showBackground)
        viewModel.showBackNavigation.observe(viewLifecycleOwner, ::showBackNavigation)

        initViews()
    }

    override fun onStart() {
        super.onStart()
        viewModel.viewOnStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewOnResume()
    }

    override fun onPause() {
        // Unlike start and resume, pause and stop tell the view model before calling super.
        viewModel.viewOnPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.viewOnStop()
        super.onStop()
    }

    override fun onEvent(event: Event) {
        when (event) {
            // New-message events are turned straight back into a view model call. CopyMessage
            // copies nothing when the message text is null. Any event not matched here goes to the
            // base fragment.
            ChatEvent.NewMessagesReceived -> viewModel.newMessagesReceived()
            is ChatEvent.ShowMessageActions -> showMessageActionsDialog(
                event.message,
                viewModel::resendMessageRequested,
                viewModel::removeMessageRequested
            )
            is ChatEvent.CopyMessage -> event.message.message.text?.let(::copyText)
            is ChatEvent.SendReportToBank -> with(event.reportLetter) { sendEmail(address, subject, text) }
            is ChatEvent.CallBank -> callPhone(event.phone)
            else -> super.onEvent(event)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the view model after the base class has seen them, with the
        // request code unfiltered.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Only asks the view model; the expand button reaches it through
     * callBankOnlineWithPermissionCheck.
     */
    internal fun callBankOnline() {
        viewModel.callBankOnlineRequested()
    }

    /**
     * The rationale, denied and never-ask-again handlers each pass RECORD_AUDIO to the permissions
     * manager.
     */
    internal fun onAudioShowRationale(request: PermissionRequest) {
        permissionsManager.onShowRationale(RECORD_AUDIO, request)
    }

    internal fun onAudioPermissionDenied() {
        permissionsManager.onPermissionDenied(RECORD_AUDIO)
    }

    internal fun onAudioNeverAskAgain() {
        permissionsManager.onNeverAskAgain(RECORD_AUDIO)
    }

    private fun initViews() = with(binding) {
        recycler.setController(epoxyController)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any layout manager other than LinearLayoutManager skips the report.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is shown, and that value is passed on as is.
                viewModel.onScrolled(layoutManager.findFirstVisibleItemPosition())
            }
        })
        pullToRefresh.setOnRefreshListener { viewModel.historyRefreshRequested() }
        viewError.textChatErrorCall.setOnSingleClickListener { viewModel.callBankRequested() }
        viewError.textChatErrorWrite.setOnSingleClickListener { viewModel.reportToBankRequested() }
        with(controls) {
            inputMessage.doAfterTextChanged {
                viewModel.typingStateChanged()
                // The send button follows the text: "  " disables it, " a" enables it.
                buttonSend.isEnabled = !it.isNullOrBlank()
            }
            // Set once up front because the listener fires only on changes, not for the initial
            // empty field.
            buttonSend.isEnabled = false
            buttonSend.setOnSingleClickListener {
                // Leading and trailing blanks are dropped, so "  hi " is sent as "hi".
                val text = inputMessage.text.toString().trim()
                if (text.isNotEmpty()) {
                    viewModel.sendMessageRequested(text)
                    // Clearing the field fires the text listener again, which disables the button
                    // and reports typing.
                    inputMessage.text = null
                }
            }
            buttonAttach.setOnSingleClickListener {
                ChatAttachmentBottomSheetDialog.show(this@ChatFragment, ATTACH_CODE)
            }
            buttonRating.setOnSingleClickListener { viewModel.showAssessmentRequested() }
            buttonExpand.setOnSingleClickListener { callBankOnlineWithPermissionCheck() }
        }
    }

    private fun renderState(state: ChatState) = with(binding) {
        // At most one of progress, error and empty is shown; the list stays visible for Content,
        // HistoryState and ResumeCurrentChat.
        viewProgress.root.isVisible = state is ChatState.Loading
        viewError.root.isVisible = state is ChatState.Error
        viewEmpty.root.isVisible = state is ChatState.Empty
        recycler.isVisible = state is ChatState.Content || state is ChatState.HistoryState ||
            state is ChatState.ResumeCurrentChat
        when (state) {
            is ChatState.Content -> {
                epoxyController.setData(state.messages)
                // Scrolls only for messages added at the bottom; with 5 messages it goes to
                // position 4, and the emptiness check keeps lastIndex -1 out.
                if (state.wasAddedToBottom && state.messages.isNotEmpty()) {
                    recycler.scrollToPosition(state.messages.lastIndex)
                }
            }
            is ChatState.HistoryState -> {
                // History state touches only pull-to-refresh, leaving the list with the data it
                // was last given.
                pullToRefresh.isEnabled = state.isEnabled
                pullToRefresh.isRefreshing = state.isLoading
            }
            else -> Unit
        }
    }

    private fun showBackground(value: BackgroundUiEntity) {
        value.loadInto(binding.imageBackground)
    }

    private fun showBackNavigation(show: Boolean) {
        if (show) {
            // Showing back navigation installs an icon whose click goes to the view model; hiding
            // it just clears the icon.
            binding.toolbar.init(title = null) { viewModel.navigateBackRequested() }
        } else {
            binding.toolbar.navigationIcon = null
        }
    }

    private fun copyText(text: String) {
        // The text doubles as the clipboard label.
        requireContext().copyTextToClipboard(text, text)
    }

    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
