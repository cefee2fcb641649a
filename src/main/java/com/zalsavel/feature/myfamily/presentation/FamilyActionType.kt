/*
 * Says what an action row refers to: an invitation by numeric id, or a fixed content button.
 */
package com.zalsavel.feature.myfamily.presentation

sealed class FamilyActionType {
    data class Invite(val id: Long) : FamilyActionType()
    data class Button(val button: FamilyContentButton) : FamilyActionType()
}
