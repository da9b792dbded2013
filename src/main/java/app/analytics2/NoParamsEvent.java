package app.analytics2;

import java.util.Map;

public final class NoParamsEvent extends AnalyticsEvent {
   @Override
   public final Map<String, AnalyticsParam> parameters() {
      // Returns the static g9.p_2.a instead of allocating a map.
      return g9.p_2.a;
   }

   public NoParamsEvent(String name) {
      super(name);
   }
}
