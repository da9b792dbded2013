/*
 * Analytics event made of a caller-given name and nothing else; parameters() is always empty.
 */
package app.analytics2;

import java.util.Map;

public final class PlainEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public PlainEvent(String name) {
      super(name);
   }
}
