// Stand-in for the TopOn ad SDK (see com.anythink.core.api.ATSDK): the texts of a self-rendered native ad.
package com.anythink.nativead.api;

public class ATNativeMaterial {
    private final String placementId;

    ATNativeMaterial(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "Stand-in ad";
    }

    public String getCallToActionText() {
        return "Open";
    }
}
