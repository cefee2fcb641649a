/*
 * Single read-write holder for the registration ESIA client data.
 */
package com.zalsavel.feature.registration.common.data.storage

import com.zalsavel.feature.registration.common.domain.model.EsiaClientData

interface EsiaClientInfoStorage {
    var esiaClientData: EsiaClientData
}
