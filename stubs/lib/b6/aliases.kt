// Stand-in names: Cloud Firestore classes and annotations under their obfuscated package b6
// (entities in se/lordevik/entities, app/chat/data, app/purchases, app/account).
package b6

typealias c_2 = com.google.firebase.firestore.CollectionReference
typealias i_2 = com.google.firebase.firestore.DocumentSnapshot
typealias D_2 = com.google.firebase.firestore.QuerySnapshot
typealias w_2 = com.google.firebase.firestore.MetadataChanges
typealias F_2 = com.google.firebase.firestore.SetOptions
typealias m_2 = com.google.firebase.firestore.FieldValue
typealias s_2 = com.google.firebase.firestore.GeoPoint
typealias e_2 = com.google.firebase.firestore.DocumentId
typealias DocumentId = com.google.firebase.firestore.DocumentId
typealias E_2 = com.google.firebase.firestore.ServerTimestamp
typealias ServerTimestamp = com.google.firebase.firestore.ServerTimestamp
typealias x_2 = com.google.firebase.firestore.PropertyName
typealias k_2 = com.google.firebase.firestore.Exclude
