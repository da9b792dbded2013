package app.localimage;

public final class MarkDismissedStatement extends O2.w_2 {
    public MarkDismissedStatement(final O2.q_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Affects every row with that contentUri: possibly several, possibly none.
        return "UPDATE localImage SET dismissed = 1 where contentUri = ?";
    }
}
