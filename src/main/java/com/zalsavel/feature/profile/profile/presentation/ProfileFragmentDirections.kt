/*
 * Supplies the navigation action toward the profile reference list as NavDirections that carry
 * only the action id and no arguments.
 */
package com.zalsavel.feature.profile.profile.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.profile.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun pushProfileReferenceListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.pushProfileReferenceListFragment)
  }
}
