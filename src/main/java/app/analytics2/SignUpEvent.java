/*
 * Analytics event named "sign-up" whose "screen" parameter is always "email", because the
 * no-argument constructor fixes it and the field is final.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SignUpEvent extends AnalyticsEvent {
   public final String screen;

   public SignUpEvent() {
      super("sign-up");
      this.screen = "email";
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("screen", new AnalyticsParam.StringParam("screen", this.screen));
      return map;
   }
}
