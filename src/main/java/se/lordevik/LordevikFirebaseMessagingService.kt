package se.lordevik

import app.di.BaseMessagingService
import app.purchases.UserProfileRepository
import e3.p_2
import f3.P_2
import javax.inject.Inject
import push.PushFlow
import x6.I_2
import x6.S_2

class LordevikFirebaseMessagingService : BaseMessagingService() {

    @Inject lateinit var userRepository: UserProfileRepository
    @Inject lateinit var pushFlow: PushFlow

    override fun e(message: S_2) {
        Gc.a_2.a.a("From: ${message.a.getString("from")}")

        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            Gc.a_2.a.a("Message data payload: ${message.data}")
            // Any non-empty data payload enqueues one MyWorker run.
            val work = p_2
                .a_2(MyWorker::class.java)
                .a() as p_2
            P_2
                .j(this)
                .g(listOf(work))
                .a()
        }

        // Check if message contains a notification payload.
        if (null == message.c && I_2.k(message.a)) {
            // The notification is built from the extras and cached on the message, so the repeated
            // check below does nothing once it is set.
            message.c = S_2.a_2(I_2(message.a))
        }
        message.c?.run {
            // A null value is emitted as an empty string, so collectors always receive something.
            pushFlow.emit(a ?: "")
        }

        // Handle a notification message and log its body.
        if (null == message.c && I_2.k(message.a)) {
            message.c = S_2.a_2(I_2(message.a))
        }
        message.c?.also {
            Gc.a_2.a.a("Message Notification Body: ${it.b}")
        }
    }

    override fun f(token: String) {
        Gc.a_2.a.a("Refreshed token")
        // Each refreshed token is forwarded so the stored push target stays current.
        userRepository.updatePushToken(token)
    }


}
