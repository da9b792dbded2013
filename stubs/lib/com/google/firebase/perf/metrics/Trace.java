// Stand-in for Firebase Performance: Trace, a named span with counters (metrics) kept in process.
// Its name is also the field d, as app/perf/ScreenTraceLogger.java reads it.
package com.google.firebase.perf.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    public final String d;
    private final Map<String, Long> metrics = new LinkedHashMap<>();

    public Trace(String name) {
        this.d = name;
    }

    public String getName() {
        return d;
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }
}
