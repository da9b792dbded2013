/*
 * Analytics event named "clicked-notification" that reports the notification name as a string
 * parameter. The same key, "notification-name", is used both as the map key and inside the
 * StringParam.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClickedNotificationEvent extends AnalyticsEvent {
   public final String notificationName;

   public ClickedNotificationEvent(String notificationName) {
      super("clicked-notification");
      this.notificationName = notificationName;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("notification-name", new AnalyticsParam.StringParam("notification-name", this.notificationName));
      return map;
   }
}
