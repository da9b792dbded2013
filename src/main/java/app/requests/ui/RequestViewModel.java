package app.requests.ui;

import androidx.lifecycle.ViewModel;

import app.session.SessionStore;

/**
 * Holds the session store it is given; support requests go through it.
 */
public final class RequestViewModel extends ViewModel {

    public final SessionStore repository;

    public RequestViewModel(SessionStore repository) {
        this.repository = repository;
    }
}
