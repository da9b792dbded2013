// Stand-in name: x5.h_2 is FirebaseCrashlytics under its obfuscated name (MainActivity,
// RefreshPushToken, app/di/AppComponent.kt).
package x5

typealias h_2 = com.google.firebase.crashlytics.FirebaseCrashlytics
