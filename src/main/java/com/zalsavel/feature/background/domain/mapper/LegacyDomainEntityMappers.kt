/*
 * Turns a legacy background into an additional background specification, attaching blur file paths
 * derived from its URL.
 */
package com.zalsavel.feature.background.domain.mapper

import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.legacy.model.app.background.LegacyBackground

fun LegacyBackground.toDomainEntity() = BackgroundSpecification.Additional(
    url, title, description, getBackgroundBlurFilePaths(url)
)
