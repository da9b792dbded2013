package app.di;

import se.lordevik.LordevikFirebaseMessagingService;

public final class MessagingInjector implements S7.a_2, FirebaseMessagingInjector {
   public final AppComponent app;

   public MessagingInjector(AppComponent app) {
      this.app = app;
   }

   @Override
   public final void injectFirebaseMessagingService(LordevikFirebaseMessagingService service) {
      AppComponent app = this.app;
      service.userRepository = app.userRepository.get();
      service.pushFlow = app.settingsDataSource.get();
   }
}
