// Stand-in for com.applovin.impl.communicator.CommunicatorMessageImpl, an internal part of the
// AppLovin SDK (not served by Maven Central): only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
    private CommunicatorMessageImpl() {
    }
}
