/*
 * Analytics event holding just its constructor-supplied name; parameters() always returns an empty
 * map.
 */
package app.analytics2;

import java.util.Map;

public final class BasicEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public BasicEvent(String name) {
      super(name);
   }
}
