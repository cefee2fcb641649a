package com.zalsavel.feature.push

import android.os.Bundle
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.feature.push.data.mapper.pushMessageStorageEntityMapper
import com.zalsavel.feature.push.domain.entity.PushMessage
import com.zalsavel.feature.push.domain.mapper.CHAT_NOTIFICATION_ID
import com.zalsavel.feature.push.domain.mapper.toDomainEntity
import com.zalsavel.library.notifications.createEdnaNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pushes the app keeps and shows and saves: a push with a gate message id is a bank
 * notification, one without is the chat's.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    /**
     * The asserted channel name comes from this map, so a change to these values changes the
     * expectation below.
     */
    private val resources = MockResourceReader(
        stringResources = mapOf(R.string.system_notification_channel_name_chat to "Chat",
            R.string.system_notification_channel_name_notifications to "Уведомления")
    )

    @Test
    fun `a bank push is a notification whose id is the server message id within the Int range`() {
        // 2147483650 is 3 past Int.MAX_VALUE (2147483647), and the test expects the notification
        // id to come out as 3.
        val bundle = Bundle().apply { putString("serverMessageId", "2147483650"); putString("alert", "Card blocked") }
        val entity = pushMessageStorageEntityMapper(7, "gate-1", "Card blocked", bundle)

        val push = entity.toDomainEntity(resources) as PushMessage.Notification

        assertEquals(3, push.notificationId)
        assertEquals("gate-1", push.bundle!!.getString("gateMessageId"))
        assertEquals("Уведомления", push.notificationChannelName)
        // The saved notification keeps the raw server id string, outside the Int range, and starts
        // unread.
        val saved = bundle.keySet().associateWith { bundle.getString(it) }.createEdnaNotification()
        assertEquals("2147483650", saved.id)
        assertEquals("Card blocked", saved.text)
        assertFalse(saved.isRead)
    }

    @Test
    fun `a push without a numeric server id keeps its place, a chat push shares one slot`() {
        // An empty bundle has no serverMessageId, so the id is the 7 passed to the mapper.
        val notification = pushMessageStorageEntityMapper(7, "gate-1", "text", Bundle()).toDomainEntity(resources)
        assertEquals(7, notification.notificationId)

        // A null gate id makes a chat push, whose id is the shared CHAT_NOTIFICATION_ID rather
        // than the 8 passed in.
        val chat = pushMessageStorageEntityMapper(8, null, "Hello", null).toDomainEntity(resources)
        assertEquals(CHAT_NOTIFICATION_ID, (chat as PushMessage.Chat).notificationId)
    }
}
