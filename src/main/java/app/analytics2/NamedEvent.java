/*
 * Analytics event with only a caller-chosen name; parameters() always returns an empty map.
 */
package app.analytics2;

import java.util.Map;

public final class NamedEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public NamedEvent(String name) {
      super(name);
   }
}
