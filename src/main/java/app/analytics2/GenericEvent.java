/*
 * Analytics event carrying just the given name and an empty parameter map on every call.
 */
package app.analytics2;

import java.util.Map;

public final class GenericEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public GenericEvent(String name) {
      super(name);
   }
}
