/*
 * Base for resolvers that carry a label and a possibly null Integer priority and implement resolve
 * for a value and name.
 */
package app.functional;

public abstract class Endpoint<Receiver> {
    public final Integer priority;
    public final String label;

    public Endpoint(String label, Integer priority) {
        this.priority = (Integer) priority;
        this.label = (String) label;
    }

    public abstract Resolution resolve(ValueProvider value, String name);
}
