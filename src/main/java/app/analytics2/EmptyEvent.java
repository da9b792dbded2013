package app.analytics2;

import java.util.Map;

public final class EmptyEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      // Only the name passed in is reported; the map is a static field.
      return g9.p_2.a;
   }

   public EmptyEvent(String name) {
      super(name);
   }
}
