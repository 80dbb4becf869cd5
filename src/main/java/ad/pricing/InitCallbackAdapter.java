/*
 * Turns SDK init callbacks into a single notifyInitResult call: failure passes false with the
 * message, and success passes true with an empty message.
 */
package ad.pricing;

public final class InitCallbackAdapter implements InitCallback {
    
    public final SdkInitializer delegate;
    
    public InitCallbackAdapter(SdkInitializer sdkInitializer) {
        this.delegate = sdkInitializer;
    }
    
    @Override
    public final void onInitFailed(String message) {
        this.delegate.notifyInitResult(false, message);
    }
    
    @Override
    public final void onInitSuccess() {
        this.delegate.notifyInitResult(true, "");
    }
}
