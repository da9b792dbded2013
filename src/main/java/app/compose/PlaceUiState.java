/*
 * Models a place's UI state as three subclasses: shared Idle and Error singletons, and a loaded
 * state that carries the PlaceComponents it was built with.
 */
package app.compose;

import se.lordevik.entities.PlaceComponents;

public abstract class PlaceUiState {

    public static final class IdleState extends PlaceUiState {
        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class PlaceLoadedState extends PlaceUiState {
        public final PlaceComponents place;

        public PlaceLoadedState(PlaceComponents place) {
            this.place = place;
        }
    }

    public static final class ErrorState extends PlaceUiState {
        public static final ErrorState INSTANCE = new ErrorState();
    }
}
