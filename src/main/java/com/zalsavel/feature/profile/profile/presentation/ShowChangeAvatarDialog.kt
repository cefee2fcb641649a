/*
 * One-shot view event to open the avatar-change dialog, carrying whether deletion is needed.
 */
package com.zalsavel.feature.profile.profile.presentation

import com.zalsavel.base.presentation.viewmodel.Event

class ShowChangeAvatarDialog(val isDeletionNeeded: Boolean) : Event
