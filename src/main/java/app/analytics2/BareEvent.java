/*
 * Analytics event that carries only the name given to its constructor and reports no parameters.
 */
package app.analytics2;

import java.util.Map;

public final class BareEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   public BareEvent(String name) {
      super(name);
   }
}
