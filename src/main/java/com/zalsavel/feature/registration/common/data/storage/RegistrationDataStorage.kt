/*
 * Holds registration state in three places: client info in session memory, the install id in app
 * preferences, and the pseudonym, client type and status in user preferences. Type and status are
 * also exposed as preference-change streams. These streams are combined into a ClientInfoSegment,
 * which is re-emitted whenever either value changes.
 */
package com.zalsavel.feature.registration.common.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.extensions.safeOnNext
import com.zalsavel.base.data.storage.extensions.string
import com.zalsavel.base.data.storage.extensions.stringObservable
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

/**
 * Used when no type is stored and by clear.
 */
private val defaultClientType = ClientInfoSegment.Type.UNKNOWN

class RegistrationDataStorage @Inject constructor(
    @Named("app_preferences")
    appPreferences: SharedPreferences,
    @Named("user_preferences")
    private val userPreferences: SharedPreferences,
    sessionMemory: SessionMemory
) : RegistrationStorage {

    override var clientInfo by sessionMemory.nullable<ClientInfo>()

    override var installId by appPreferences.string("registration.install_id")

    override var userPseudonym by userPreferences.string("registration.user_pseudonym")

    /**
     * Stored as the enum name; writing this key also triggers the listener in clientTypeLive.
     */
    override var clientType: ClientInfoSegment.Type
        get() = userPreferences.clientType("registration.client_type", defaultClientType)
        set(value) = userPreferences.edit { putString("registration.client_type", value.name) }

    override var clientStatus: String by userPreferences.string("registration.client_status")

    // Emits the current client type and every later change of it
    private val clientTypeLive: Observable<ClientInfoSegment.Type> by lazy {
        Observable.create<ClientInfoSegment.Type> { emitter ->
            val sharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "registration.client_type")
                    // Other keys in the same preferences file are ignored, so status changes never
                    // reach this stream.
                    emitter.safeOnNext(userPreferences.clientType(key, defaultClientType))
            }
            userPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)

            // Unregisters the listener when the subscriber disposes, so it does not outlive the
            // subscription.
            emitter.setCancellable {
                userPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
            }
            // The current value is read only after the listener is registered, so a write that
            // lands between the read and the registration is not missed.
            emitter.safeOnNext(userPreferences.clientType("registration.client_type", defaultClientType))
        }
    }

    private val clientStatusLive: Observable<String> by userPreferences.stringObservable("registration.client_status")

    /**
     * A blank status such as an empty or all-space string becomes null in the segment.
     */
    private fun createClientInfoSegment(type: ClientInfoSegment.Type, status: String): ClientInfoSegment {
        return ClientInfoSegment(
            type,
            status.takeIf { it.isNotBlank() }
        )
    }

    /**
     * combineLatest pairs the latest type with the latest status, so a change to either field is
     * emitted. Each read builds a new stream.
     */
    override val clientInfoSegmentLive: Observable<ClientInfoSegment>
        get() = Observable.combineLatest(
            clientTypeLive,
            clientStatusLive,
            BiFunction<ClientInfoSegment.Type, String, ClientInfoSegment> { type, status ->
                createClientInfoSegment(type, status)
            }
        )

    /**
     * Resets the four preference-backed values; clientInfo in session memory is left unchanged.
     */
    override fun clear() {
        installId = ""
        userPseudonym = ""
        clientType = defaultClientType
        clientStatus = ""
    }

    companion object {
        /**
         * Strips double quotes before valueOf, so a name stored with surrounding quotes still
         * parses, for example quoted UNKNOWN gives UNKNOWN. A null read falls back to the default,
         * while a name that matches no constant makes valueOf throw IllegalArgumentException.
         */
        private fun SharedPreferences.clientType(key: String, defaultValue: ClientInfoSegment.Type) =
            getString(key, defaultValue.name)?.replace("\"", "")?.let { ClientInfoSegment.Type.valueOf(it) }
                ?: defaultValue
    }
}
