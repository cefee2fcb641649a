/*
 * Persists a Google Pay public key string in the injected app preferences, read and written
 * through a property delegate keyed "google_pay.public_key".
 */
package com.zalsavel.feature.data.storage.googlepay

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.string
import javax.inject.Inject
import javax.inject.Named

class GooglePayPublicKeyDataStorage @Inject constructor(
    @Named("app_preferences")
    appPreferences: SharedPreferences
) : GooglePayPublicKeyStorage {

    override var publicKey: String by appPreferences.string("google_pay.public_key")
}
