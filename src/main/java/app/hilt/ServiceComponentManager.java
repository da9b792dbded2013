package app.hilt;

import android.app.Application;
import android.app.Service;

import app.di.MessagingInjector;
import app.di.ServiceComponentBuilder;

public final class ServiceComponentManager implements S7.b_2<Object> {

  public interface ServiceEntryPoint {
    ServiceComponentBuilder builder();
  }

  public MessagingInjector component;
  public final Service service;

  public ServiceComponentManager(Service service) {
    this.service = service;
  }

  /**
   * Built on the first call and then reused. The field is neither volatile nor guarded by a lock.
   */
  @Override
  public final Object a() {
    if (component == null) {
      Application application = service.getApplication();

      boolean attached = application instanceof S7.b_2;
      Class<? extends Application> applicationClass = application.getClass();

      // Throws before the entry point is looked up, so nothing is cached on failure.
      if (!attached) {
        throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + applicationClass);
      }

      ServiceComponentBuilder current = ((ServiceEntryPoint) J7.a_2.b(ServiceEntryPoint.class, application))
          .builder();

      component =
          new MessagingInjector(current.parent);
    }
    return component;
  }
}
