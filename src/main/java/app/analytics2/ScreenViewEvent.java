/*
 * Analytics event named "screen-view" that reports the route string passed in as its single
 * "route" parameter. A fresh map is built per call.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScreenViewEvent extends AnalyticsEvent {
   public final String route;

   public ScreenViewEvent(String route) {
      super("screen-view");
      this.route = route;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("route", new AnalyticsParam.StringParam("route", this.route));
      return map;
   }
}
