// Stand-in names: Firebase Messaging classes under their obfuscated names
// (se/lordevik/LordevikFirebaseMessagingService.kt): S_2 = RemoteMessage (S_2.a_2 its
// notification), I_2 = NotificationParams.
package x6

typealias S_2 = com.google.firebase.messaging.RemoteMessage
typealias I_2 = com.google.firebase.messaging.NotificationParams
