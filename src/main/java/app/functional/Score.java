package app.functional;

/**
 * A value that ScoreComparator orders by.
 */
public final class Score {
    public final Comparable value;

    public Score(Comparable value) {
        this.value = value;
    }
}
