package com.zalsavel.library.call.util

import android.app.PendingIntent
import android.app.Service
import android.content.Intent

/**
 * Translate [Intent] to [PendingIntent] which will execute [Intent] in an [Activity]
 */
fun Intent.toActivityPendingIntent(context: Service): PendingIntent =
    PendingIntent.getActivity(context, 0, this, 0)

/**
 * Translate [Intent] to [PendingIntent] which will execute [Intent] in a [Service]
 */
fun Intent.toServicePendingIntent(context: Service): PendingIntent =
    PendingIntent.getService(context, 0, this, 0)
