/*
 * Pairs a mapName with a mapType string and has no logic.
 */
package com.belvito.common.bean;

public class MapChannelBean {

    public String mapName;
    public String mapType;
}
