/*
 * Analytics event with only the supplied name; parameters() always returns an empty map.
 */
package app.analytics2;

import java.util.Map;

public final class UntaggedEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public UntaggedEvent(String name) {
      super(name);
   }
}
