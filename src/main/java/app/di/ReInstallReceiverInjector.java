/*
 * Interface for a component that injects the ReInstallReceiver passed to it.
 */
package app.di;

import se.lordevik.ReInstallReceiver;

public interface ReInstallReceiverInjector {
    void injectReInstallReceiver(ReInstallReceiver reInstallReceiver);
}
