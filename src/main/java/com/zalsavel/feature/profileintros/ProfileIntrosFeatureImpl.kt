/*
 * Exposes client profile intros by passing each read to a repository that is resolved from the
 * feature's scope on first use through androidLazy. Every access to clientProfileIntros returns
 * the repository's Single.
 */
package com.zalsavel.feature.profileintros

import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.feature.api.intro.ProfileIntrosFeature
import com.zalsavel.feature.profileintros.di.ProfileIntrosScope
import com.zalsavel.feature.profileintros.domain.ProfileIntrosRepository
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Single
import javax.inject.Inject

/**
 * default implementation for [ProfileIntrosFeature]
 */
class ProfileIntrosFeatureImpl @Inject constructor(
        scope: ProfileIntrosScope
) : ProfileIntrosFeature {

    override val clientProfileIntros: Single<List<ClientProfileIntro>>
        get() = repository.getClientProfileIntros()

    private val repository: ProfileIntrosRepository by androidLazy {
        // The lateinit local is set inside the install block, so install must run that block
        // before returning, or reading it throws UninitializedPropertyAccessException.
        lateinit var repository: ProfileIntrosRepository
        scope.install { repository = getInstance(ProfileIntrosRepository::class.java, null) }
        repository
    }
}
