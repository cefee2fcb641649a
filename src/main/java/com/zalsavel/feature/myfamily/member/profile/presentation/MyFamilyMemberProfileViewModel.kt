/*
 * Shows one family member's profile and turns the user's actions into confirmation dialogs and
 * delete requests. The profile is loaded once at construction and folded into an immutable
 * MyFamilyMemberProfileViewState. The screen observes that state through distinct LiveData
 * streams. Permission taps offer a DialogAlert event carrying a DialogType, and confirming that
 * dialog routes back through the same DialogType to either a member deletion or a family deletion.
 * Both deletions share one LCEN handler that toggles the modal progress, reports errors, and
 * pushes a success screen with the server's comment.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.feature.myfamily.member.profile.domain.DeleteMyFamilyInteractor
import com.zalsavel.feature.myfamily.member.profile.domain.DeleteOperationResult
import com.zalsavel.feature.myfamily.member.profile.domain.MemberInteractor
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission
import com.zalsavel.feature.myfamily.member.profile.domain.MemberProfile
import com.zalsavel.feature.myfamily.member.profile.presentation.mappers.toContent
import com.zalsavel.feature.myfamily.member.success.domain.SuccessType
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class MyFamilyMemberProfileViewModel @Inject constructor(
    private val arguments: MyFamilyMemberProfileFragmentArgs,
    private val memberInteractor: MemberInteractor,
    private val deleteMyFamilyInteractor: DeleteMyFamilyInteractor,
    private val threadScheduler: ThreadScheduler,
    internal val localNavigator: LocalMyFamilyProfileNavigator,
    private val resourceReader: ResourceReader,
) : BaseViewModel() {

    // region < PRIVATE VIEW STATE >
    private val stateLiveData: MutableLiveData<MyFamilyMemberProfileViewState> =
        MutableLiveData(createInitialState())
    /**
     * viewState below is read and written through this delegate made from stateLiveData, so every
     * copy assigned to it is what uiItems and showModalProgress map from.
     */
    private val viewStateDelegate = stateLiveData.delegate()
    private var viewState: MyFamilyMemberProfileViewState by viewStateDelegate
    // endregion


    // region < PUBLIC VIEW STATE >
    val uiItems: LiveData<List<MemberProfileItemUiEntity>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.uiItems })
    /**
     * distinctUntilChanged keeps the progress observer from firing again when a state copy changes
     * only other fields.
     */
    val showModalProgress: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showModalProgress })
    // endregion


    init {
        // Each LCEN emission rebuilds the state, so progress is true only while loading. Name,
        // count and items fall back to null, 0 and an empty list until content arrives.
        memberInteractor.getById(arguments.memberId)
            .map { profile -> profile!!.mapToUiEntity() }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { memberProfileLcenEvent ->
                    viewState = viewState.copy(
                        showModalProgress = memberProfileLcenEvent.isLoading,
                        memberName = memberProfileLcenEvent.asContentOrNull()?.memberName,
                        familyMembersCount = memberProfileLcenEvent.asContentOrNull()?.familyMembersCount ?: 0,
                        uiItems = memberProfileLcenEvent.asContentOrNull()?.uiItems ?: emptyList()
                    )
                },
                { Timber.e(it) }
            ).autoDispose()
    }


    // region < VIEW STATE >
    private fun MemberProfile.mapToUiEntity() =
        toContent(resourceReader)

    /**
     * The initial state has no member name, so showRemoveMemberDialog does nothing until the
     * profile has loaded.
     */
    private fun createInitialState() = MyFamilyMemberProfileViewState(
        showModalProgress = false,
        familyMembersCount = 0,
        memberName = null,
        uiItems = emptyList()
    )
    // endregion


    // region < ACTIONS >
    fun avatarChangeRequested() {}

    /**
     * Only three permissions open a dialog. Any other permission is ignored here.
     */
    fun actionRequested(permission: MemberPermission) {
        when (permission) {
            MemberPermission.LEAVE_MY_FAMILY -> showLeaveMyFamilyDialog()
            MemberPermission.REMOVE_MEMBER -> showRemoveMemberDialog()
            MemberPermission.DELETE_MY_FAMILY -> showDeleteMyFamilyDialog()
            else -> Unit
        }
    }

    /**
     * Both DELETE_MEMBER and LEAVE_MY_FAMILY call the same member deletion. Only the success type
     * shown afterwards differs.
     */
    fun confirmationDialogActionRequested(dialogType: DialogType) {
        when (dialogType) {
            DialogType.DELETE_MY_FAMILY -> deleteMyFamily()
            DialogType.DELETE_MEMBER -> deleteMember(markAsLeft = false)
            DialogType.LEAVE_MY_FAMILY -> deleteMember(markAsLeft = true)
            else -> Unit
        }
    }
    // endregion

    // region < INTERNAL METHODS >
    private fun showRemoveMemberDialog() {
        // A null name means the profile is not loaded yet, and then no dialog is offered.
        viewState.memberName?.let { memberName ->
            val clarification = if (viewState.familyMembersCount == 2) {
                // The extra clarification is added only when the family has exactly two members.
                // With a count of 2 the text is included; with 3 the clarification is null.
                resourceReader.getString(R.string.my_family_member_profile_dialog_remove_last_member_clarification)
            } else {
                null
            }

            // The DialogType passed here comes back through confirmationDialogActionRequested when
            // the user confirms the dialog.
            eventsQueue.offer(
                MyFamilyProfileEvent.DialogAlert(
                    DialogType.DELETE_MEMBER,
                    resourceReader.getString(R.string.my_family_member_profile_dialog_remove_member_question, memberName),
                    clarification,
                    resourceReader.getString(R.string.my_family_member_profile_dialog_remove_member_button),
                    resourceReader.getString(R.string.dialog_cancel)
                )
            )
        }
    }

    private fun showDeleteMyFamilyDialog() {
        eventsQueue.offer(
            MyFamilyProfileEvent.DialogAlert(
                DialogType.DELETE_MY_FAMILY,
                resourceReader.getString(R.string.my_family_member_profile_dialog_remove_my_family_question),
                null,
                resourceReader.getString(R.string.my_family_member_profile_dialog_remove_my_family_button),
                resourceReader.getString(R.string.dialog_cancel)
            )
        )
    }

    private fun showLeaveMyFamilyDialog() {
        eventsQueue.offer(
            MyFamilyProfileEvent.DialogAlert(
                DialogType.LEAVE_MY_FAMILY,
                resourceReader.getString(R.string.my_family_member_profile_dialog_leaving_my_family_question),
                null,
                resourceReader.getString(R.string.my_family_member_profile_dialog_leaving_my_family_button),
                resourceReader.getString(R.string.dialog_cancel)
            )
        )
    }


    /**
     * markAsLeft only chooses between MEMBER_LEFT_MY_FAMILY and MEMBER_DELETED for the success
     * screen. The same interactor call is made in both cases.
     */
    private fun deleteMember(markAsLeft: Boolean) {
        memberInteractor.delete(arguments.memberId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { deleteOperationResultResult ->
                    deleteOperationResultResult.handle { deletedMemberComment ->
                        localNavigator.pushSuccessScreen(
                            if (markAsLeft) SuccessType.MEMBER_LEFT_MY_FAMILY else SuccessType.MEMBER_DELETED,
                            deletedMemberComment
                        )
                    }
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    /**
     * The interactor is invoked as a function and takes no member id. Its result goes through the
     * same handle as member deletion.
     */
    private fun deleteMyFamily() {
        deleteMyFamilyInteractor()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { deleteMyFamilyResultResult ->
                    deleteMyFamilyResultResult.handle { deletionComment ->
                        localNavigator.pushSuccessScreen(
                            SuccessType.MY_FAMILY_DELETED,
                            deletionComment
                        )
                    }
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    /**
     * Called for every LCEN emission of a delete stream. It updates progress, then handles an
     * error and content independently.
     */
    private fun LcenState<DeleteOperationResult>.handle(doOnSuccess: (comment: String) -> Unit) {
        // Rewriting progress on each emission also clears the spinner once an error or content
        // state arrives.
        viewState = viewState.copy(showModalProgress = this.isLoading)
        this.asErrorOrNull()?.let {
            Timber.e(it)
            // A ServerException with a non-null message shows that message. Any other error, or a
            // null message, falls back to the common error string.
            eventsQueue.offer(
                (it as? ServerException)?.message?.let { ErrorMessageEvent(it) } ?: ErrorMessageEvent(R.string.error_common)
            )
        }
        // On success the server-provided comment is forwarded to the caller's navigation callback.
        this.asContentOrNull()?.let { doOnSuccess(it.comment) }
    }
    // endregion
}
