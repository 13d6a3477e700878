// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
