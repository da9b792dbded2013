/*
 * Defines a family of controller interfaces. They all share open(String) and add setters for
 * playback, recording and tracking values. Each sub-interface has a static helper class whose
 * reset methods pass ChecklistCallbackLambda.ZERO to a single setter, so callers can reset a value
 * without building one. FullController combines all three, so one object can be passed to every
 * helper.
 */
package app.settings;

import app.time.ChecklistSettings;

public interface Controller {
   void open(String value);

   public interface PlaybackController extends Controller {
      void seekTo(ChecklistCallbackLambda position);

      void setHandler(Lookup<ChecklistSettings> handler);

      void setMode(ContentRenderer mode);

      void setSource(SaveChecklistLambda source);

      void setSpeed(ChecklistCallbackLambda speed);

      void setVolume(ChecklistCallbackLambda volume);

      public static final class PlaybackHelper {
         /**
          * Of the three playback setters that take a ChecklistCallbackLambda, only speed has a
          * reset helper here.
          */
         public static void resetSpeed(PlaybackController controller) {
            controller.setSpeed(ChecklistCallbackLambda.ZERO);
         }
      }
   }

   public interface RecordController extends Controller {
      void setGain(ChecklistCallbackLambda gain);

      void setLevel(ChecklistCallbackLambda level);

      void setOffset(ChecklistCallbackLambda offset);

      void stop();

      public static final class RecordHelper {
         /**
          * Each helper only delegates to the given controller's setter; a null controller throws
          * NullPointerException.
          */
         public static void resetGain(RecordController controller) {
            controller.setGain(ChecklistCallbackLambda.ZERO);
         }

         public static void resetLevel(RecordController controller) {
            controller.setLevel(ChecklistCallbackLambda.ZERO);
         }

         public static void resetOffset(RecordController controller) {
            controller.setOffset(ChecklistCallbackLambda.ZERO);
         }
      }
   }

   /**
    * TrackHelper resets pan and zoom only; tilt has no reset helper.
    */
   public interface TrackController extends Controller {
      void setPan(ChecklistCallbackLambda pan);

      void setTilt(ChecklistCallbackLambda tilt);

      void setTrack(TrackInfo track);

      void setZoom(ChecklistCallbackLambda zoom);

      public static final class TrackHelper {
         public static void resetPan(TrackController controller) {
            controller.setPan(ChecklistCallbackLambda.ZERO);
         }

         public static void resetZoom(TrackController controller) {
            controller.setZoom(ChecklistCallbackLambda.ZERO);
         }
      }
   }

   /**
    * Declares no methods of its own. An implementation must supply every method of the three
    * sub-interfaces, plus open, which all three inherit from Controller.
    */
   public interface FullController extends PlaybackController, RecordController, TrackController {
   }
}
