/*
 * Handles a user click only by logging the given value at debug level.
 */
package app.channels

import timber.log.Timber

class UserClickHandler: (String)-> Unit {
        override fun invoke(user: String) {
           Timber.d("nav to $user")
        }
    }
