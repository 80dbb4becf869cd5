package ad.pricing;

public abstract class LockHolder {

    /**
     * Six separate instances all built with 18, so each caller holds its own and none share state.
     */
    public static final com.google.firebase.messaging.q_2 lock1 = new com.google.firebase.messaging.q_2(18);
    public static final com.google.firebase.messaging.q_2 lock2 = new com.google.firebase.messaging.q_2(18);
    public static final com.google.firebase.messaging.q_2 lock3 = new com.google.firebase.messaging.q_2(18);
    public static final com.google.firebase.messaging.q_2 lock4 = new com.google.firebase.messaging.q_2(18);
    public static final com.google.firebase.messaging.q_2 lock5 = new com.google.firebase.messaging.q_2(18);
    public static final com.google.firebase.messaging.q_2 lock6 = new com.google.firebase.messaging.q_2(18);
}
