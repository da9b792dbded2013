package app.session;

import t0.k_2;
import t0.x_2;

// Fonction de transfert et gestionnaire appelé quand le fournisseur devient disponible
public final class ProviderCallback implements k_2, q6.a_2.a_3 {
    public final Object target;

    public ProviderCallback(Object target) {
        this.target = target;
    }

    /**
     * Needs target to be x_2, or the cast throws ClassCastException. Example with a=2, b=1, c=0,
     * d=0.5, e=1: 3 gives 9, and 0.5 gives 0.25.
     */
    @Override // t0.k_2
    public double a(double value) {
        x_2 spec = (x_2) this.target;
        double result;
        if (value >= spec.e) {
            result = Math.pow(spec.b * value + spec.c, spec.a);
        } else {
            result = value * spec.d;
        }
        return result;
    }

    /**
     * Needs target to be a RemoteSource. getClass() throws NullPointerException on a null target.
     * A later session replaces the stored one.
     */
    @Override // q6.a_2.a_3
    public void b(q6.b_2 provider) {
        RemoteSource remoteSource = (RemoteSource) target;
        remoteSource.getClass();
        q5.b_2 session = (q5.b_2) provider.get(); // Nouvelle session
        remoteSource.currentSession.set(session); // Mettre à jour la session stockée
        session.b(new NoOpListener());  // Enregistrer un listener
    }

}
