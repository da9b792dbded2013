/*
 * Analytics event carrying only the name passed in; its parameter map is empty on every call.
 */
package app.analytics2;

import java.util.Map;

public final class SimpleEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public SimpleEvent(String name) {
      super(name);
   }
}
