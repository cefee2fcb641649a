/*
 * Returns a data-class copy with only isChecked changed; the receiver stays unchanged.
 */
@file:JvmName("LabledSwitchKt")

package com.zalsavel.uicomponent.decoration

fun LabledSwitchViewState.setCheckedState(isChecked: Boolean) = copy(isChecked = isChecked)
