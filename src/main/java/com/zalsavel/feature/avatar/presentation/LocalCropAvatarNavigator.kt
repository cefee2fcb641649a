/*
 * Abstraction for leaving the crop screen; the view model calls pop.
 */
package com.zalsavel.feature.avatar.presentation

interface LocalCropAvatarNavigator {
    fun pop()
}
