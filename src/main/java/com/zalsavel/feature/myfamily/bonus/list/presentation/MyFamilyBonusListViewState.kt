/*
 * Immutable screen state holding the UI items shown in the list.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

data class MyFamilyBonusListViewState(val contentItems: List<ContentItemUiEntity>)
