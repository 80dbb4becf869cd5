/*
 * Shared loader, built with 4, whose createAd makes a rewarded AdSourceFactory for each requested
 * name and passes 3 as its last argument.
 */
package ad.pricing;

public final class AdapterFactory extends AdapterLoader {
    public static final AdapterFactory instance = new AdapterFactory(4);
    
    public AdapterFactory(int i) {
        super(i);
    }

    @Override
    public final com.mitavio.sdk.r0_2 createAd(String name) {
        return new AdSourceFactory(name, AdFormats.REWARDED, 3);
    }
}
