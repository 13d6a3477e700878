// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK).
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
