/*
 * Analytics event named "remote-config-failed" that reports the constructor's reason string as its
 * one "reason" parameter. A new map is built per call.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteConfigFailedEvent extends AnalyticsEvent {
   public final String reason;

   public RemoteConfigFailedEvent(String reason) {
      super("remote-config-failed");
      this.reason = reason;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("reason", new AnalyticsParam.StringParam("reason", this.reason));
      return map;
   }
}
