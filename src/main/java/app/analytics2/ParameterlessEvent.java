/*
 * Analytics event holding only the name passed to its constructor; its parameter map is always
 * empty.
 */
package app.analytics2;

import java.util.Map;

public final class ParameterlessEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public ParameterlessEvent(String name) {
      super(name);
   }
}
