/*
 * Adds an avatarView builder to Epoxy model collectors, configuring and adding an
 * AvatarViewModel_.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation.views.avatar

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.avatarView(modelInitializer: AvatarViewModelBuilder.() -> Unit) {
    add(AvatarViewModel_().apply { modelInitializer() })
}
