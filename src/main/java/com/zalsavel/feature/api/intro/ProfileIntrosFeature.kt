package com.zalsavel.feature.api.intro

import com.zalsavel.domain.entity.intro.ClientProfileIntro
import io.reactivex.Single

/**
 * Intros arrive once as a Single list, which callers should allow to be empty.
 */
interface ProfileIntrosFeature {

    /**
     * Returns a list of objects that wraps up profile intros data to show on UI
     */
    val clientProfileIntros: Single<List<ClientProfileIntro>>
}
