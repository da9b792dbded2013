/*
 * Copies the three frame counts from an E6.h_2 into a Trace as custom metrics, then logs a
 * one-line summary.
 */
package app.perf;

import com.google.firebase.perf.metrics.Trace;

public final class ScreenTraceLogger {
    public static final D6.a_2 logger = D6.a_2.d();

    public static void logScreenTrace(Trace sTrace, E6.h_2 sMetrics) {
        int totalFrames = sMetrics.a;
        // Counts of zero or below are not put on the trace, but the log line still prints all
        // three.
        if (totalFrames > 0) {
            sTrace.putMetric("_fr_tot", totalFrames);
        }
        int slowFrames = sMetrics.b;
        if (slowFrames > 0) {
            sTrace.putMetric("_fr_slo", slowFrames);
        }
        int frozenFrames = sMetrics.c;
        if (frozenFrames > 0) {
            sTrace.putMetric("_fr_fzn", frozenFrames);
        }
        // sTrace.d is printed as it stands. A line ends like "_fr_tot:120 _fr_slo:3 _fr_fzn:0".
        logger.a("Screen trace: " + sTrace.d + " _fr_tot:" + sMetrics.a + " _fr_slo:" + slowFrames + " _fr_fzn:" + frozenFrames);
    }
}
