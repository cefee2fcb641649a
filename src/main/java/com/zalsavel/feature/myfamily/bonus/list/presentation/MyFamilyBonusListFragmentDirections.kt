/*
 * Builds navigation directions to the send-bonus destination, putting the member id into the
 * argument bundle under the "memberId" key. The only way in is the companion factory.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.myfamily.bonus.R

class MyFamilyBonusListFragmentDirections private constructor() {

	companion object {

		fun sendBonusFragment(memberId: Long): NavDirections = SendBonusFragmentAction(memberId)
	}

	/**
	 * As a data class, two actions with the same memberId compare equal.
	 */
	private data class SendBonusFragmentAction(private val memberId: Long) : NavDirections {

		override fun getActionId() = R.id.sendBonusFragment

		override fun getArguments() = Bundle().apply { putLong("memberId", memberId) }

		override fun toString() = "SendBonusFragment(memberId=$memberId)"
	}
}
