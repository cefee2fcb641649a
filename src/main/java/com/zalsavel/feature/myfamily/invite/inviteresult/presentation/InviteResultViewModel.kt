/*
 * Builds the invite result screen state once from the navigation arguments, then handles the
 * copy-link and back-to-family actions. The init block turns resultType into a state with
 * toViewState and passes it through updateViewState into viewStateData, which
 * inviteResultViewState observes.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.presentation

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.feature.myfamily.invite.InviteResultType
import com.zalsavel.feature.myfamily.invite.R
import com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigator
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class InviteResultViewModel @Inject constructor(
    private val args: InviteResultFragmentArgs,
    resourceReader: ResourceReader,
    private val localNavigator: LocalInviteNavigator,
    private val clipboardManager: ClipboardManager
) : BaseViewModel() {

    private val viewStateData = MutableLiveData<InviteResultViewState?>(null)
    private var viewState by delegate(viewStateData)

    /**
     * Starts at null and emits only when a new state differs from the last one, compared by data
     * class equality.
     */
    var inviteResultViewState: LiveData<InviteResultViewState?> =
        Transformations.distinctUntilChanged(Transformations.map(viewStateData) { it })

    init {
        // valueOf needs the exact constant name, such as SUCCESS_NON_MEMBER; any other string
        // throws IllegalArgumentException while the view model is being built.
        InviteResultType
            .valueOf(args.resultType)
            .toViewState(args.comment, args.link, resourceReader)
            .apply(::updateViewState)
    }

    private fun updateViewState(state: InviteResultViewState) {
        viewState = state
    }

    fun copyLink() {
        // Does nothing when no link was passed. Otherwise the link is both the label and the text
        // of the clip, and a copied message is queued.
        if (args.link != null) {
            val clipData = ClipData.newPlainText(args.link, args.link)
            clipboardManager.setPrimaryClip(clipData)
            eventsQueue.offer(MessageEvent(R.string.family_invite_result_link_copied))
        }
    }

    fun returnToFamily() {
        localNavigator.backToFamily()
    }
}
