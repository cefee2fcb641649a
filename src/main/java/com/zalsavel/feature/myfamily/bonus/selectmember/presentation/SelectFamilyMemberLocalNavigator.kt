/*
 * Navigation from the member picker back to the bonus-sending screen.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

internal interface SelectFamilyMemberLocalNavigator {

  fun backToSendBonus()
}
