/*
 * Stands in for the Red5 Pro streaming SDK's connection listener (not served; plain stand-in).
 */
package com.red5pro.streaming.event;

public interface R5ConnectionListener {

    void onConnectionEvent(R5ConnectionEvent event);
}
