package com.core.imosys.data.network.model.accuweather;

/**
 * Wind of the current conditions; its speed comes in both unit systems.
 */
public class Wind {
    private IndexItem Speed;
    private Direction Direction;

    public IndexItem getSpeed() {
        return Speed;
    }

    public Direction getDirection() {
        return Direction;
    }

    public static class Direction {
        private String Localized;

        public String getLocalize() {
            return Localized;
        }
    }
}
