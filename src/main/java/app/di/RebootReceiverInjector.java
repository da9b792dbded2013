/*
 * Interface for a component that injects the RebootReceiver passed to it.
 */
package app.di;

import se.lordevik.RebootReceiver;

public interface RebootReceiverInjector {
    void injectRebootReceiver(RebootReceiver rebootReceiver);
}
