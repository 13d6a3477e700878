// Stand-in for the TopOn ad SDK's impression info (see ATSDK): what one shown ad of a placement is worth.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    /** eCPM this stand-in reports for every ad it shows. */
    public static final double ECPM = 12.5;

    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return ECPM;
    }

    public String getShowId() {
        return showId;
    }

    public String getEncEcpmInfo() {
        return "";
    }

    public int getSecretId() {
        return 0;
    }
}
