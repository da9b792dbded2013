/*
 * Analytics event named "broadcast-received" that records which receiver got which action, as two
 * string parameters.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BroadcastReceivedEvent extends AnalyticsEvent {
   public final String broadcastReceiver;
   public final String action;

   public BroadcastReceivedEvent(String broadcastReceiver, String action) {
      super("broadcast-received");
      this.broadcastReceiver = broadcastReceiver;
      this.action = action;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      // LinkedHashMap keeps insertion order, so the receiver entry comes before the action entry.
      // Each call builds a new map.
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("broadcast-receiver", new AnalyticsParam.StringParam("broadcast-receiver", this.broadcastReceiver));
      map.put("action", new AnalyticsParam.StringParam("action", this.action));
      return map;
   }
}
