/*
 * Analytics event identified by the supplied name alone; it never reports any parameters, only an
 * empty map.
 */
package app.analytics2;

import java.util.Map;

public final class NoParamsEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public NoParamsEvent(String name) {
      super(name);
   }
}
