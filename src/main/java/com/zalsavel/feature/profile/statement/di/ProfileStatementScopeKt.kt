package com.zalsavel.feature.profile.statement.di

/**
 * Shared name used when install opens the profile statement subscope.
 */
internal const val SUB_SCOPE = "profile_reference"
