package app.channels

import logging.Logger

class UserClickHandler: (String)-> Unit {
        /**
         * This only logs the user value and does not navigate anywhere.
         */
        override fun invoke(user: String) {
           Logger.log("nav to $user")
        }
    }
