// Stand-in for com.anythink.nativead.unitgroup.api.CustomNativeAdapter (TopOn SDK, not served by Maven Central): the
// base of a custom network adapter for a native ad.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {}
