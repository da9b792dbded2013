// Stand-in name: g5.e_2 is FirebaseApp under its obfuscated name (app/di/AppComponent.kt).
package g5

typealias e_2 = com.google.firebase.FirebaseApp
