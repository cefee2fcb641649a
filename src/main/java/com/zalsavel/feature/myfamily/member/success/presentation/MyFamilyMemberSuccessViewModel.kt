/*
 * Builds the success screen's state from navigation arguments: the success type picks a title
 * string resource, and the passed message becomes the description. The state is computed once,
 * when the view model is constructed, and exposed as LiveData. Going back is handed to the local
 * navigator.
 */
package com.zalsavel.feature.myfamily.member.success.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.feature.myfamily.member.success.domain.SuccessType
import javax.inject.Inject

class MyFamilyMemberSuccessViewModel @Inject constructor(
    private val args: MyFamilyMemberSuccessFragmentArgs,
    private val navigator: MyFamilyMemberSuccessLocalNavigator
) : BaseViewModel() {

    /**
     * Built eagerly during construction, so args must be ready when the view model is created;
     * nothing in this class sets a new value later.
     */
    private val mutableState = MutableLiveData(buildViewState())

    /**
     * distinctUntilChanged compares states with data class equality, so an equal state would not
     * reach observers again.
     */
    val liveState: LiveData<MyFamilyMemberSuccessViewState> = mutableState
        .map { it }
        .distinctUntilChanged()

    private fun buildViewState(): MyFamilyMemberSuccessViewState {

        val titleRes = resolveTitleRes()

        return MyFamilyMemberSuccessViewState(
            titleRes = titleRes,
            descriptionRes = args.message
        )
    }

    @StringRes
    private fun resolveTitleRes(): Int {
        // With no else branch, this when must cover every SuccessType value, so a new value will
        // not compile until it gets a title here.
        return when (args.type) {
            SuccessType.MEMBER_DELETED -> R.string.my_family_member_success_member_removed
            SuccessType.MEMBER_LEFT_MY_FAMILY -> R.string.my_family_member_success_member_left
            SuccessType.MY_FAMILY_DELETED -> R.string.my_family_member_success_my_family_removed
        }
    }

    fun goBackRequested() {
        navigator.popToMyFamilyScreen()
    }
}
