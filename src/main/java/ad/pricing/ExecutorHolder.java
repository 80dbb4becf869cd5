/*
 * Holds one static ActivityStack shared across the process, whose activities stack AdLifecycle
 * reads.
 */
package ad.pricing;

import lifecycle.ActivityStack;

public abstract class ExecutorHolder {
    public final static ActivityStack sharedQueue = new ActivityStack(1);
}
