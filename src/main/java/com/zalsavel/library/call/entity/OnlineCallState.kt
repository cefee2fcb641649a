/*
 * Call states that are Parcelable, so they can be written into a Parcel or Bundle; only Active
 * carries data, a Joda Duration.
 */
package com.zalsavel.library.call.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.Duration

@Parcelize
sealed class OnlineCallState : Parcelable {

	@Parcelize
	object Inactive : OnlineCallState()


	@Parcelize
	object Connecting : OnlineCallState()


	@Parcelize
	data class Active(val durationSeconds: Duration) : OnlineCallState()


	@Parcelize
	object Disconnecting : OnlineCallState()

	@Parcelize
	object Error: OnlineCallState()
}
