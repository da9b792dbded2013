/*
 * Analytics event named "value-proposition-experiment-failed" that reports the constructor's
 * reason string as its single "reason" parameter. A new map is built on each call.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValuePropositionFailedEvent extends AnalyticsEvent {
   public final String reason;

   public ValuePropositionFailedEvent(String reason) {
      super("value-proposition-experiment-failed");
      this.reason = reason;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("reason", new AnalyticsParam.StringParam("reason", this.reason));
      return map;
   }
}
