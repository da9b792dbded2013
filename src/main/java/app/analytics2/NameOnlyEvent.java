/*
 * Analytics event consisting solely of the name given at construction, with an always-empty
 * parameter map.
 */
package app.analytics2;

import java.util.Map;

public final class NameOnlyEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public NameOnlyEvent(String name) {
      super(name);
   }
}
