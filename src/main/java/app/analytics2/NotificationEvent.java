/*
 * Analytics event named "notification" with one string parameter, "type", taken from the
 * constructor. parameters() returns a new insertion-ordered map on each call.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationEvent extends AnalyticsEvent {
   public final String type;

   public NotificationEvent(String type) {
      super("notification");
      this.type = type;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("type", new AnalyticsParam.StringParam("type", this.type));
      return map;
   }
}
