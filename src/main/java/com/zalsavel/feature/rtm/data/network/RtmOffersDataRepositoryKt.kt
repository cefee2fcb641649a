package com.zalsavel.feature.rtm.data.network

/**
 * Guards the check and update of the "offers requested" flag across threads.
 */
internal val lock = Any()
