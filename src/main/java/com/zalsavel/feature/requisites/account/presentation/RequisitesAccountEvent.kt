/*
 * Declares the account requisites screen's events; the one case carries a dialog title, a
 * position, the selected code and the list of options.
 */
package com.zalsavel.feature.requisites.account.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

sealed class RequisitesAccountEvent: Event
{
    data class ShowSelectOption(val position:Int, val dialogTitle:String, val selectedCode:String, val options:List<FieldOptionUiEntity>): RequisitesAccountEvent()
}
