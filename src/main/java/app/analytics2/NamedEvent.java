package app.analytics2;

import java.util.Map;

public final class NamedEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      // Uses a shared static map, so nothing is allocated per call.
      return g9.p_2.a;
   }

   public NamedEvent(String name) {
      super(name);
   }
}
