/*
 * Stands in for the Red5 Pro streaming SDK's connection events (not served; plain stand-in): the
 * two that the stand-in stream reports.
 */
package com.red5pro.streaming.event;

public enum R5ConnectionEvent {
    CONNECTED,
    CLOSE
}
