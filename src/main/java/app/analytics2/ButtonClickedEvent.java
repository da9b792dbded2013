/*
 * Analytics event named "button-clicked" whose single parameter wraps the clicked button kind.
 * ButtonType has four nested subclasses. Each has a shared INSTANCE, equality by class, a fixed
 * hash code and a fixed toString label. parameters() passes the stored ButtonType to
 * AnalyticsParam.ButtonParam under the key "button".
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ButtonClickedEvent extends AnalyticsEvent {
   public final ButtonType button;

   /**
    * Subclasses compare equal to any instance of their own class, so INSTANCE and any separately
    * constructed object of that class are interchangeable in comparisons and as map keys.
    */
   public abstract static class ButtonType implements ButtonKind {

      public static final class AddAiChat extends ButtonType {
         public static final ButtonType.AddAiChat INSTANCE = new ButtonType.AddAiChat();

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               // True for any object of this final class. Null and every other type give false,
               // because instanceof is false for them.
               return !(other instanceof ButtonType.AddAiChat) ? false : true;
            }
         }

         @Override
         public final int hashCode() {
            // Fixed constant. Every instance of this class is equal, so all of them must share one
            // hash code.
            return 341740647;
         }

         @Override
         public final String toString() {
            return "Add_ai_chat";
         }
      }

      public static final class CreateCompany extends ButtonType {
         public static final ButtonType.CreateCompany INSTANCE = new ButtonType.CreateCompany();

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return !(other instanceof ButtonType.CreateCompany) ? false : true;
            }
         }

         @Override
         public final int hashCode() {
            // Constant for the same reason as the other kinds: equality is by class alone.
            return 1142036356;
         }

         @Override
         public final String toString() {
            return "Create_company";
         }
      }

      public static final class CreateProject extends ButtonType {
         public static final ButtonType.CreateProject INSTANCE = new ButtonType.CreateProject();

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return !(other instanceof ButtonType.CreateProject) ? false : true;
            }
         }

         @Override
         public final int hashCode() {
            return -117758432;
         }

         @Override
         public final String toString() {
            return "Create_project";
         }
      }

      public static final class TakePhoto extends ButtonType {
         public static final ButtonType.TakePhoto INSTANCE = new ButtonType.TakePhoto();

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return !(other instanceof ButtonType.TakePhoto) ? false : true;
            }
         }

         @Override
         public final int hashCode() {
            return -1331193660;
         }

         @Override
         public final String toString() {
            return "Take_photo";
         }
      }
   }

   /**
    * The event name is fixed. The button is stored as given, with no null check.
    */
   public ButtonClickedEvent(ButtonType button) {
      super("button-clicked");
      this.button = button;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      // Unlike the string events, the param is built from the ButtonType alone, with no separate
      // key argument.
      map.put("button", new AnalyticsParam.ButtonParam(this.button));
      return map;
   }

}
