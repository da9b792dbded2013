/*
 * Handles incoming push messages and token refreshes. A message with a data payload enqueues a
 * one-off MyWorker. If c is present, or can be built from a, its a field goes to pushFlow and its
 * b field is logged. A refreshed token is saved through the user profile repository.
 */
package se.lordevik

import app.di.BaseMessagingService
import app.purchases.UserProfileRepository
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import javax.inject.Inject
import push.PushFlow
import x6.I_2
import x6.S_2
import timber.log.Timber

class LordevikFirebaseMessagingService : BaseMessagingService() {

    @Inject lateinit var userRepository: UserProfileRepository
    @Inject lateinit var pushFlow: PushFlow

    override fun e(message: S_2) {
        Timber.d("From: ${message.a.getString("from")}")

        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            Timber.d("Message data payload: ${message.data}")
            val work = OneTimeWorkRequest
                .Builder(MyWorker::class.java)
                .build()
            WorkManager
                .getInstance(this)
                .beginWith(listOf(work))
                .enqueue()
        }

        // Check if message contains a notification payload.
        if (null == message.c && I_2.k(message.a)) {
            message.c = S_2.a_2(I_2(message.a))
        }
        message.c?.run {
            // A null a is sent as an empty string, so the flow gets one value for every c that is
            // present.
            pushFlow.emit(a ?: "")
        }

        // Handle a notification message and log its body.
        if (null == message.c && I_2.k(message.a)) {
            message.c = S_2.a_2(I_2(message.a))
        }
        message.c?.also {
            Timber.d("Message Notification Body: ${it.b}")
        }
    }

    /**
     * Only the fact of a refresh is logged, not the token, which goes to the repository.
     */
    override fun f(token: String) {
        Timber.d("Refreshed token")
        userRepository.saveMessagingToken(token)
    }


}
