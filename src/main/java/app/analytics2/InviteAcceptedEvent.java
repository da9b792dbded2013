/*
 * Analytics event named "invite-accepted" that reports the constructor's accepted flag as its
 * single boolean parameter. The map is rebuilt on every parameters() call.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InviteAcceptedEvent extends AnalyticsEvent {
   public final boolean accepted;

   public InviteAcceptedEvent(boolean accepted) {
      super("invite-accepted");
      this.accepted = accepted;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("notification-name", new AnalyticsParam.BooleanParam("notification-name", this.accepted));
      return map;
   }
}
