package app.analytics2;

import java.util.Map;

public final class NameOnlyEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      // Returns a static shared map; no per-event parameters are built.
      return g9.p_2.a;
   }

   public NameOnlyEvent(String name) {
      super(name);
   }
}
