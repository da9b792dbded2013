package app.analytics2;

import java.util.Map;

public final class GenericEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      // Name-only event; no map is built per call.
      return g9.p_2.a;
   }

   public GenericEvent(String name) {
      super(name);
   }
}
