/*
 * Analytics event named "push-token-refresh" that records whether the refresh succeeded, as a
 * boolean parameter keyed "success". The same key is passed to both the map and the BooleanParam.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushTokenRefreshEvent extends AnalyticsEvent {
   public final boolean success;

   public PushTokenRefreshEvent(boolean success) {
      super("push-token-refresh");
      this.success = success;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("success", new AnalyticsParam.BooleanParam("success", this.success));
      return map;
   }
}
