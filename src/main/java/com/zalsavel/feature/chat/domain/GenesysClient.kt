package com.zalsavel.feature.chat.domain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalsavel.feature.chat.data.CustomAuthDataFactory
import com.zalsavel.feature.chat.data.SessionInMemoryStorage
import com.zalsavel.feature.chat.data.network.model.DisconnectOperation
import com.zalsavel.feature.chat.data.network.model.GenesysMessageResponse
import com.zalsavel.feature.chat.data.network.model.ReactiveSession
import com.zalsavel.feature.chat.data.network.model.RequestChatOperation
import com.zalsavel.feature.chat.data.network.model.RequestNotificationsOperation
import com.zalsavel.feature.chat.data.network.model.ResponseData
import com.zalsavel.feature.chat.data.network.model.SendMessageOperation
import com.zalsavel.feature.chat.data.network.model.StartTypingOperation
import com.zalsavel.feature.chat.data.network.model.StopTypingOperation
import com.zalsavel.feature.chat.data.network.model.ValidationStatusNotice
import com.zalsavel.feature.chat.domain.model.AuthData
import com.zalsavel.feature.chat.domain.model.ChatState
import com.zalsavel.feature.chat.domain.model.ChatUserInfo
import com.zalsavel.feature.chat.domain.model.GenesysException
import com.zalsavel.feature.chat.domain.model.JwtTokenInvalidException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import java.util.UUID
import javax.inject.Inject
import kotlin.properties.Delegates
import org.cometd.bayeux.Message
import org.cometd.client.BayeuxClient
import org.slf4j.LoggerFactory

// Chat client implementation allowing to communicate with Genesys backend
class GenesysClient @Inject constructor(
        private val config: ChatConfiguration,
        private val sessionStorage: SessionInMemoryStorage,
        private val prolong: ProlongTokenInteractor,
        private val tokenInteractor: TokenInfoInteractor,
        private val gson: Gson,
        client: BayeuxClient) {

    private val logger = LoggerFactory.getLogger("GenesysClient")

    // Session publishing chat operations to the channel's service path
    private val session = ReactiveSession(client, "/service/chatV2/${config.channel}")

    // Holds information about current user
    private lateinit var userInfo: ChatUserInfo

    // Holds data needed for init
    private lateinit var authUserData: Map<String, String>

    // Allows chat requests to go on without waiting for a validation status when no JWT token is set
    private val allowUnauthorizedChat = true

    var state: ChatState by Delegates.observable(ChatState.DISCONNECTED) { _, oldValue, newValue ->
        logger.debug("State: $oldValue -> $newValue")
    }
        private set

    // Events
    val onChatEnded = PublishSubject.create<Unit>()
    /**
     * Emitted on every key store, including the reset to an empty key.
     */
    val onSessionSnapshotUpdated = PublishSubject.create<Unit>()

    // Accumulate messages for public use
    private var messageHistory = ReplaySubject.create<GenesysMessageResponse>()

    // Emits true when the channel has been joined, false when a join request fails
    private val channelJoined = PublishSubject.create<Boolean>()

    // Messages of the current session, replayed to new subscribers
    val messages: Observable<GenesysMessageResponse>
        get() = messageHistory

    // Return snapshot if a secure key exists
    val sessionSnapshot: SessionSnapshot?
        get() = sessionStorage.createSnapshot().takeIf {
            // After a reset the key is empty, so this becomes null.
            secureKey.isNotEmpty()
        }

    // Handle bayeux incoming messages
    private fun handleAndEmmit(message: Message) {
        logger.debug("Message handled: $message")
        parseResponse(message)?.let { response ->
            handleResponseData(response)
        }
    }

    /**
     * Must be called before a new session is requested, because userInfo is lateinit and read
     * there.
     */
    fun init(userInfo: ChatUserInfo) {
        this.userInfo = userInfo
        logger.debug("Initialized with $userInfo")
    }

    // Handle the response to a chat or notifications request
    // Fails on error details, an invalid JWT token or a missing session
    private fun handleAuthResponse(message: Message): Completable = Completable.defer {
        logger.debug("Auth response handled: $message")
        parseResponse(message)?.let { response ->

            val responseSecureKey = response.secureKey

            if (!responseSecureKey.isNullOrEmpty() && !response.chatEnded) {

                // Check if response has error details and handle it
                response.errors?.let {
                    return@defer Completable.error(GenesysException(it.map { it.convert() }))
                }

                // Validate session data and perform action if JWT token is invalid
                return@defer if (response.hasTokenInvalid()) {
                    Completable.error(JwtTokenInvalidException())
                } else {
                    // Store session to storage
                    storeSecureKey(responseSecureKey)

                    // Handle response data
                    handleResponseData(response)

                    // The key was stored just above, so handleResponseData sees a matching key and
                    // does not reset the session before the state moves to IN_CHANNEL.
                    state = ChatState.IN_CHANNEL

                    // Releases callers waiting in createJoinCompletable while a request was in
                    // progress. True is emitted here; false is emitted when a request fails, so
                    // waiters then fail too.
                    channelJoined.onNext(true)

                    Completable.complete()
                }
            }
        }
        // Reached when the message has no data, no secure key or chatEnded set; parseResponse has
        // already reset the session and emitted onChatEnded in the last two cases.
        return@defer Completable.error(RuntimeException("Connection failed"))
    }

    // Parse message data to ResponseData
    // Stores the next position of a valid response
    private fun parseResponse(message: Message): ResponseData? {
        // Messages without a data map return null and change no stored state.
        return message.dataAsMap?.let { dataMap ->
            val response = gson.fromJson<ResponseData>(gson.toJsonTree(dataMap), object : TypeToken<ResponseData>() {}.type)
            // Reset session if chat ended or no secure key was received
            if (response.chatEnded || response.secureKey.isNullOrEmpty()) {
                resetAndNotifyChatEnded()
            } else {

                // Fail on error details
                response.errors?.let {
                    // Throws instead of returning null. Inside Completable.defer this becomes the
                    // Completable's error.
                    throw GenesysException(it.map { it.convert() })
                }

                // A position of 0 or less leaves the stored position unchanged.
                if (response.nextPosition > 0) {
                    storeNextPosition(response.nextPosition)
                }
            }
            response
        }
    }

    // Check secure key is empty
    private fun hasNoSecureKey(): Boolean {
        return secureKey.isEmpty()
    }

    // Search for validation notices with JWT error
    private fun ResponseData.hasTokenInvalid(): Boolean {
        // True if any message converts to a ValidationStatusNotice with status "TokenInvalid".
        return messages.any { response ->
            (response.convert() as? ValidationStatusNotice)?.let { notice ->
                logger.debug("Is validation message with status:  ${notice.status}")
                notice.status == "TokenInvalid"
            } ?: false
        }
    }

    // Choose from current client state start new session, restore session or just wait for joined state
    private fun createJoinCompletable(silent: Boolean, skipWait: Boolean = false): Completable = Completable.defer {
        // Deferred so the state is read at subscription time; the join's path depends on it.
        return@defer when {
            state == ChatState.DISCONNECTED -> {
                logger.debug("Error! Can not join to channel while disconnected.")
                Completable.error(RuntimeException("Error! Can not join to channel while disconnected."))
            }
            state == ChatState.IN_CHANNEL -> Completable.complete()
            // Wait for the join in progress
            state == ChatState.REQUESTING_CHAT && !skipWait -> channelJoined.take(1).flatMapCompletable { joined ->
                if (joined) Completable.complete() else Completable.error(RuntimeException("Connection failed"))
            }
            else -> {
                // Reached in CONNECTED, or in REQUESTING_CHAT when skipWait is set. Silent mode
                // only resumes a stored session and never creates one.
                if (silent && hasNoSecureKey()) {
                    logger.debug("New session starting skipped because of silent mode.")
                    Completable.complete()
                } else if (hasNoSecureKey()) {
                    startNewSession()
                } else {
                    // A stored key is resumed first. If that fails, silent mode completes quietly,
                    // otherwise a new session is started.
                    requestNotifications().onErrorResumeNext { error ->
                        if (silent) {
                            Completable.complete()
                        } else startNewSession()
                    }
                }
            }
        }
    }

    // Request new chat session
    private fun startNewSession(): Completable {
        // One id per call, reused on resubscription; it is used to stop listening for the reply on
        // error.
        val publishId = UUID.randomUUID()
        return Completable.fromAction {
            // Set before the token update so joins arriving meanwhile wait on channelJoined
            // instead of publishing a second chat request.
            state = ChatState.REQUESTING_CHAT
        }.andThen(Completable.defer {
            // Update JWT token from token info if one is available
            tokenInteractor().map { info ->
                if (info.isNotBlank()) {
                    updateJwt(jwt = info)
                }
            }.ignoreElement()
        }).andThen(
                // Request new chat and wait for the validation status
                Single.defer {
                    // Deferred so authUserData is read after updateJwt may have replaced its "jwt"
                    // entry.
                    session.publishWithWaitFor(
                            uuid = publishId,
                            operation = RequestChatOperation(
                                    nickname = userInfo.nickname,
                                    firstName = userInfo.firstName.takeIf { it.isNotEmpty() },
                                    lastName = userInfo.lastName.takeIf { it.isNotEmpty() },
                                    userData = authUserData), waitFor = this::waitFor)
                }.doOnError { session.stopListeningSubject(uuid = publishId) }.flatMapCompletable { message ->
                    handleAuthResponse(message)
                })
    }

    // Request notifications for the stored session
    private fun requestNotifications(): Completable {
        // transcriptPosition is sent only when positive, so a new or reset session omits it.
        val requestId = UUID.randomUUID()
        // Wait for response with chat ended or with session keys
        return session.publishWithWaitFor(
                uuid = requestId,
                operation = RequestNotificationsOperation(
                        secureKey = secureKey,
                        userData = authUserData,
                        transcriptPosition = nextPosition.takeIf { it > 0 }))
                .doOnError { error -> session.stopListeningSubject(uuid = requestId) }.flatMapCompletable { message ->
                    handleAuthResponse(message)
                }.doOnSubscribe {
                    logger.debug("Requesting notifications...")
                }
    }

    // Reset chat session
    private fun resetSession() {
        logger.debug("Session reset.")
        // storeSecureKey also emits onSessionSnapshotUpdated, so observers see the cleared
        // session.
        storeSecureKey("")
        storeNextPosition(0)
        state = ChatState.CONNECTED
    }

    // Reset session and notify that the chat ended
    private fun resetAndNotifyChatEnded() {
        resetSession()
        // The reset comes first, so the state is already CONNECTED when onChatEnded observers run.
        onChatEnded.onNext(Unit)
    }

    // Disconnect the session if it is connected
    fun disconnect(timeout: Long = 1000L): Completable {
        return if (state != ChatState.DISCONNECTED) {
            session.disconnect(timeout).doOnComplete {
                // Cleanup state and messages
                resetSession()
                // Current subscribers complete; the new subject makes the next session's replay
                // start empty. messages returns the subject current at read time, so it must be
                // read again after disconnecting.
                messageHistory.onComplete()
                messageHistory = ReplaySubject.create()
            }
        } else Completable.complete()
    }

    // Join to chat if it's connected. Waits if a join request is in progress
    fun joinToChannel(silent: Boolean = false): Completable {
        return createJoinCompletable(silent = silent).onErrorResumeNext { error ->
            handleJoinError(silent, error)
        }
    }

    // Handling error while joining to chat
    // Retry join once with new token in case of token error
    // Otherwise return the error
    private fun handleJoinError(silent: Boolean, error: Throwable): CompletableSource {
        logger.debug("Error has happened: $error")
        return when (error) {
            is JwtTokenInvalidException -> {
                logger.debug("In case of TokenInvalid update token and try to join one more time.")
                // Prolong token and try one more time to join
                prolong().map { updateJwt(it) }.ignoreElement().andThen(CompletableSource { observer ->
                    // Join again without waiting for a join in progress
                    createJoinCompletable(silent, skipWait = true).subscribe(observer)
                }).doOnError { revertRequestingChat() }
            }
            else -> {
                logger.debug("There is no error handler here. Throwing the error above.")
                // Reverted so the next join sends a new request instead of waiting for one that
                // already failed.
                revertRequestingChat()
                Completable.error(error)
            }
        }
    }

    // Revert a failed chat request and release callers waiting for it
    private fun revertRequestingChat() {
        if (state == ChatState.REQUESTING_CHAT) {
            state = ChatState.CONNECTED
            channelJoined.onNext(false)
        }
    }

    // Chat first handshake
    // Allows to start new chat session and restore previous by passing snapshot object
    // Fails if handshake cannot be completed
    fun prepareSession(authData: AuthData, pushToken: String?, sessionSnapshot: SessionSnapshot?, timeout: Long = 15_000L): Completable {
        logger.debug("Preparing session...")

        // authUserData is also lateinit and must be set here before any request reads it.
        sessionStorage.jwt = authData.jwt
        authUserData = authData.buildAuthData(pushToken)

        // Restored before the handshake so the silent join resumes this session through
        // requestNotifications.
        sessionSnapshot?.let {
            logger.debug("Session snapshot found. Restoring: $it")
            // Restore secure key and transcript position
            storeSecureKey(it.secureKey)
            storeNextPosition(it.transcriptPosition)
        }

        // Order matters: joining while DISCONNECTED fails, so CONNECTED must be set before the
        // silent join, and the channel subscription must exist before requests are published.
        return session.handshake(timeout = timeout).doOnComplete {
            // Chat connected but not in channel
            state = ChatState.CONNECTED
        }.andThen(session.subscribeToChannel(this::handleAndEmmit)).andThen(joinToChannel(silent = true))
    }

    // Send message to chat
    // Can enqueue joinChannel
    fun sendMessage(message: String): Completable {
        return joinToChannel().doOnComplete {
            logger.debug("Sending message: $message")
        }.andThen(Completable.defer {
            // Deferred so the key stored by the join is read, not the one present at call time.
            session.publish(operation = SendMessageOperation(secureKey = secureKey, message = message))
        })
    }

    // Leave chat
    // Do nothing if not in channel
    fun leaveChannel(): Completable = runWhenInChannel {
        session.publish(DisconnectOperation(secureKey = secureKey)).doOnSubscribe {
            logger.debug("Stopping chat...")
        }.doOnComplete {
            logger.debug("Chat stopped.")
        }
    }

    // Send start typing
    // Do nothing if not in channel
    fun sendStartTyping(): Completable = runWhenInChannel {
        session.publish(StartTypingOperation(secureKey = secureKey))
    }

    // Send stop typing
    // Do nothing if not in channel
    fun sendStopTyping(): Completable = runWhenInChannel {
        session.publish(StopTypingOperation(secureKey = secureKey))
    }

    // Run block only when in channel, otherwise complete
    private fun runWhenInChannel(block: () -> Completable): Completable = Completable.defer {
        if (state == ChatState.IN_CHANNEL) {
            block()
        } else {
            Completable.complete()
        }
    }

    // Store in session storage
    private fun storeNextPosition(nextPosition: Int) {
        sessionStorage.nextPosition = nextPosition
    }

    // Store in session storage
    private fun storeSecureKey(key: String) {
        sessionStorage.secureKey = key
        onSessionSnapshotUpdated.onNext(Unit)
    }

    // Update secure key from response and emit its messages
    private fun handleResponseData(response: ResponseData) {
        // While REQUESTING_CHAT a different key is adopted. In any other state, including a null
        // key, the session is reset to CONNECTED. Messages are emitted in both cases.
        if (response.secureKey != secureKey) {
            if (state == ChatState.REQUESTING_CHAT) {
                // Set key if receiving first session info from server
                response.secureKey?.let {
                    storeSecureKey(it)
                }
            } else {
                // Reset in case of another session
                resetSession()
            }
        }
        response.messages.forEach {
            messageHistory.onNext(it)
        }
    }

    // Store JWT token to storage and add to auth data
    private fun updateJwt(jwt: String): Boolean {
        // Returns true only when the token changed. The map is copied before the "jwt" entry is
        // replaced.
        return if (sessionStorage.jwt != jwt) {
            sessionStorage.jwt = jwt
            authUserData = authUserData.toMutableMap().apply { put("jwt", jwt) }
            logger.debug("JWT token updated")
            true
        } else false
    }

    // Return current next position
    private val nextPosition
        get() = sessionStorage.nextPosition

    // Return current stored secure key
    private val secureKey
        get() = sessionStorage.secureKey

    // Whether a message answers the chat request: any message when no JWT token is set, otherwise a token validation status
    private fun waitFor(message: Message): Boolean {
        // With no JWT token set, the first message on the subscription answers the request.
        val data = if (allowUnauthorizedChat && sessionStorage.jwt == null) {
            logger.debug("Send message without waiting for TokenValidationStatus message or Chat launched in unauthorized zone")
            return true
        } else {
            message.dataAsMap?.let {
                gson.fromJson<ResponseData>(gson.toJsonTree(it), object : TypeToken<ResponseData>() {}.type)
            }
        }

        return data?.let { response ->
            val waitingMessage = response.messages.asSequence().map { it.convert() }.find { it is ValidationStatusNotice } as? ValidationStatusNotice

            if (waitingMessage != null) {
                // Only these two statuses end the wait; other notices and messages without one are
                // skipped.
                if (waitingMessage.status == "TokenValid" || waitingMessage.status == "TokenInvalid") {
                    logger.debug("Waiting for validation status message: ${waitingMessage.status}")
                    return@let true
                }
            } else {
                logger.debug("Ignore message: $message")
            }
            return@let false
        } ?: run {
            logger.debug("Can't parse message: $message")
            false
        }
    }

    // Create custom data for auth message
    private fun AuthData.buildAuthData(pushToken: String?): Map<String, String> {
        // Push data is added only when a push token is given.
        val notificationData = pushToken?.let {
            CustomAuthDataFactory.createPushNotificationsData(deviceId = pushToken, type = config.pushType, provider = config.pushProvider)
        } ?: emptyMap()

        return customData.toMutableMap().apply {
            notificationData.forEach { (key, value) -> if (value != null) put(key, value) }
            // Put last, so it overrides any "jwt" entry in customData or the push data.
            jwt?.let { put("jwt", it) }
        }
    }

    companion object
}
