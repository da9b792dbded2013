/*
 * Builds one MessagingInjector for a Service on first request and returns that same instance
 * afterwards. The build requires the service's application to implement GeneratedComponentManager.
 * The application is then used to reach ServiceEntryPoint, whose builder supplies the parent given
 * to MessagingInjector.
 */
package app.hilt;

import android.app.Application;
import android.app.Service;

import app.di.MessagingInjector;
import app.di.ServiceComponentBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {

  public interface ServiceEntryPoint {
    ServiceComponentBuilder builder();
  }

  public MessagingInjector component;
  public final Service service;

  public ServiceComponentManager(Service service) {
    this.service = service;
  }

  @Override
  public final Object generatedComponent() {
    // The application check runs only on this first build. Once component is set, later calls
    // return it without touching the application.
    if (component == null) {
      Application application = service.getApplication();

      boolean attached = application instanceof GeneratedComponentManager;
      Class<? extends Application> applicationClass = application.getClass();

      if (!attached) {
        throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + applicationClass);
      }

      ServiceComponentBuilder current = EntryPoints.get(application, ServiceEntryPoint.class)
          .builder();

      component =
          new MessagingInjector(current.parent);
    }
    return component;
  }
}
