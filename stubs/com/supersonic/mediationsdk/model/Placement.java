// Stand-in for the ad SDK's placement: the name an ad is shown under.
package com.supersonic.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
