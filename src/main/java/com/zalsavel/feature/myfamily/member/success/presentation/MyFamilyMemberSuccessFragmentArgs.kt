/*
 * Carries the success screen's navigation arguments, a SuccessType and a message, to and from a
 * Bundle under the keys "type" and "message". toBundle picks the storage form by checking the
 * enum's class. fromBundle checks the same condition, then requires both keys to be present and
 * non-null. It throws IllegalArgumentException if either is missing or null, so a round trip gives
 * back an equal instance.
 */
package com.zalsavel.feature.myfamily.member.success.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.myfamily.member.success.domain.SuccessType
import java.io.Serializable

data class MyFamilyMemberSuccessFragmentArgs(
    val type: SuccessType,
    val message: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // SuccessType is a Kotlin enum, and java.lang.Enum implements Serializable but not
        // Parcelable. So this check fails, and the value is stored through putSerializable below.
        if (Parcelable::class.java.isAssignableFrom(SuccessType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("message", this.message)
        return result
    }

    @SuppressLint("DefaultLocale")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFamilyMemberSuccessFragmentArgs {
            // Setting the class loader lets the bundle rebuild the serialized enum with the app's
            // classes when it unparcels.
            bundle.classLoader = MyFamilyMemberSuccessFragmentArgs::class.java.classLoader
            val type: SuccessType?
            if (bundle.containsKey("type")) {
                // For an enum this condition is false, since Serializable matches, so reading goes
                // on to the cast.
                if (!Parcelable::class.java.isAssignableFrom(SuccessType::class.java) && !Serializable::class.java.isAssignableFrom(
                        SuccessType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SuccessType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A value stored by toBundle, for example MEMBER_DELETED, reads back as the same
                // enum constant.
                type = bundle["type"] as SuccessType?
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val message: String?
            if (bundle.containsKey("message")) {
                // getString returns null for a key present with a null value, which the next check
                // rejects.
                message = bundle.getString("message")
                if (message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return MyFamilyMemberSuccessFragmentArgs(type, message)
        }
    }

}
