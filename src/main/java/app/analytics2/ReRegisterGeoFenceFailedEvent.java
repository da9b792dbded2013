/*
 * Analytics event named "re-register-geo-fence-failed" that carries the failure reason string as
 * its single "reason" parameter. A fresh map is built on each parameters() call.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReRegisterGeoFenceFailedEvent extends AnalyticsEvent {
   public final String reason;

   public ReRegisterGeoFenceFailedEvent(String reason) {
      super("re-register-geo-fence-failed");
      this.reason = reason;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("reason", new AnalyticsParam.StringParam("reason", this.reason));
      return map;
   }
}
