/*
 * Holds the optional SbpOptions, where null means none are stored.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.feature.transferbyphone.domain.entity.SbpOptions

interface SbpOptionsInMemoryStorage {
    var sbpOptions: SbpOptions?
}
