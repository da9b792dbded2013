// Stand-in for Firebase core KTX: the Firebase object that the per-product extensions
// (Firebase.remoteConfig...) hang on.
package com.google.firebase

object Firebase
