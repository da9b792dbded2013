/*
 * Injector that fills a LordevikFirebaseMessagingService's userRepository and pushFlow fields from
 * the AppComponent's user-profile and settings providers. It calls each provider's get() on every
 * injection.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import se.lordevik.LordevikFirebaseMessagingService;

public final class MessagingInjector implements GeneratedComponent, FirebaseMessagingInjector {
   public final AppComponent app;

   public MessagingInjector(AppComponent app) {
      this.app = app;
   }

   @Override
   public final void injectFirebaseMessagingService(LordevikFirebaseMessagingService service) {
      AppComponent app = this.app;
      service.userRepository = app.userProfileRepositoryProvider.get();
      service.pushFlow = app.settingsRepositoryProvider.get();
   }
}
