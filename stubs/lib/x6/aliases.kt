// Stand-in names: Firebase Messaging's NotificationParams under its obfuscated name I_2
// (se/lordevik/LordevikFirebaseMessagingService.kt). S_2 (RemoteMessage) is in S_2.kt.
package x6

typealias I_2 = com.google.firebase.messaging.NotificationParams
