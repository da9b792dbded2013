/*
 * Analytics event identified only by the name passed in; its parameter map is always empty.
 */
package app.analytics2;

import java.util.Map;

public final class EmptyEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public EmptyEvent(String name) {
      super(name);
   }
}
