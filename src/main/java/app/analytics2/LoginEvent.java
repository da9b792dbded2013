/*
 * Analytics event named "login" that carries the sign-in provider string as its single "provider"
 * parameter. The value is stored as given, with no null check.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginEvent extends AnalyticsEvent {
   public final String provider;

   public LoginEvent(String provider) {
      super("login");
      this.provider = provider;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("provider", new AnalyticsParam.StringParam("provider", this.provider));
      return map;
   }
}
