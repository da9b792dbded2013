package firebase;

/**
 * Dagger module that BaseApplication hands to AppComponent; FirebaseAppFactory and FirestoreFactory
 * take it. It keeps no state.
 */
public final class FirebaseModule {
}
