package app.di;

public final class ViewModelHolder {
   /**
    * Mutable and null until assigned; app and componentImpl are fixed at construction.
    */
   public androidx.lifecycle.G_2 lifecycleOwner;

   public final AppComponent app;

   public final ApplicationComponentImpl componentImpl;

   public ViewModelHolder(AppComponent app, ApplicationComponentImpl componentImpl) {
      this.app = app;
      this.componentImpl = componentImpl;
   }
}
