// Stand-in for Firebase Cloud Messaging: RemoteMessage, under the obfuscated name x6.S_2 that
// se/lordevik/LordevikFirebaseMessagingService.kt uses (it builds the nested S_2.a_2);
// com.google.firebase.messaging.RemoteMessage names the same class.
package x6

import android.os.Bundle
import com.google.firebase.messaging.NotificationParams

/**
 * A push message. a is its Bundle (obfuscated name), c its notification part once read.
 * Keys starting with "gcm.n." / "gcm.notification." form the notification; "from",
 * "google.message_id" and other "google."/"gcm." keys are metadata; the rest is data.
 */
class S_2(@JvmField val a: Bundle) {
    @JvmField var c: a_2? = null

    val data: Map<String, String>
        get() = a.keySet().filter { k -> !k.startsWith("google.") && !k.startsWith("gcm.") && k != "from" && k != "message_type" && k != "collapse_key" }
            .associateWith { a.get(it)?.toString() ?: "" }

    val from: String? get() = a.getString("from")
    val messageId: String? get() = a.getString("google.message_id") ?: a.getString("message_id")

    val notification: a_2?
        get() {
            if (c == null && NotificationParams.k(a)) c = a_2(NotificationParams(a))
            return c
        }

    /** The notification part: a = title, b = body. */
    class a_2(params: NotificationParams) {
        @JvmField val a: String? = params.get("title")
        @JvmField val b: String? = params.get("body")
        val title: String? get() = a
        val body: String? get() = b
    }
}

