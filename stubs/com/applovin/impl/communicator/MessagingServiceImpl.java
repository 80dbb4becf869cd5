// Stand-in for com.applovin.impl.communicator.MessagingServiceImpl, an internal part of the
// AppLovin SDK (not served by Maven Central): only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    private MessagingServiceImpl() {
    }

    public static void d(CommunicatorMessageImpl message) {
    }
}
