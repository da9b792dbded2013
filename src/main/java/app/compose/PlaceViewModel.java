package app.compose;

import domain.UseCase;

import data.ChecklistLoader;

public final class PlaceViewModel extends androidx.lifecycle.ViewModel {
    public final UseCase useCase;

    /**
     * Accepts a ChecklistLoader but exposes it only as UseCase; the reference never changes.
     */
    public PlaceViewModel(ChecklistLoader useCase) {
        this.useCase = useCase;
    }
}
