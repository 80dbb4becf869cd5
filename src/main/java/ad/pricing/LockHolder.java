package ad.pricing;

public abstract class LockHolder {

    /**
     * Six separate counters, one per format, so none share state.
     */
    public static final UnitCounter lock1 = new UnitCounter();
    public static final UnitCounter lock2 = new UnitCounter();
    public static final UnitCounter lock3 = new UnitCounter();
    public static final UnitCounter lock4 = new UnitCounter();
    public static final UnitCounter lock5 = new UnitCounter();
    public static final UnitCounter lock6 = new UnitCounter();
}
