package app.requests.ui;

import androidx.lifecycle.Q_2;

import app.requests.data.RequestRepositoryImpl;
import app.requests.domain.RequestRepository;

/**
 * Takes the concrete RequestRepositoryImpl but holds it only as a RequestRepository.
 */
public final class RequestViewModel extends Q_2 {

    public final RequestRepository repository;

    public RequestViewModel(RequestRepositoryImpl repository) {
        this.repository = repository;
    }
}
