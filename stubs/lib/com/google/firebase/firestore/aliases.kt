// Stand-in names: Cloud Firestore classes under the obfuscated names some callers use
// (app/chat/data/ListenerFlowBuilder.kt, ListenerCallbackFlow.kt).
package com.google.firebase.firestore

/** Query */
typealias d_2 = Query

/** DocumentReference */
typealias a_2 = DocumentReference
