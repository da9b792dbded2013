/*
 * Interface for a component that injects a LordevikFirebaseMessagingService instance passed to it.
 */
package app.di;

import se.lordevik.LordevikFirebaseMessagingService;

public interface FirebaseMessagingInjector {
    void injectFirebaseMessagingService(LordevikFirebaseMessagingService lordevikFirebaseMessagingService);
}
