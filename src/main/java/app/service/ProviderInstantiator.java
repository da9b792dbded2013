/*
 * Creates a provider through its public no-argument constructor. Any Exception, including a failed
 * asSubclass cast, becomes a ServiceConfigurationError naming the class.
 */
package app.service;

import java.util.ServiceConfigurationError;

public final class ProviderInstantiator {

  public static <T> T instantiate(Class<?> providerClass, Class<T> type) {
    try {
      return providerClass.asSubclass(type).getConstructor().newInstance();
    } catch (Exception exception) {
      throw new ServiceConfigurationError("Provider " + providerClass.getName() + " could not be instantiated.", exception);
    }
  }
}
