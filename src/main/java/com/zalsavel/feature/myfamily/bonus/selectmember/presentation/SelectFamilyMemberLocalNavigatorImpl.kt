/*
 * Goes back by popping the back stack; the NavController is fetched lazily, only at the moment of
 * navigation.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class SelectFamilyMemberLocalNavigatorImpl @Inject constructor(
  private val navController: Lazy<NavController>
) : SelectFamilyMemberLocalNavigator {

  override fun backToSendBonus() {
    navController.get().popBackStack()
  }
}
