/*
 * Stands in for the Red5 Pro streaming SDK's server connection (not served; plain stand-in). It
 * opens nothing.
 */
package com.red5pro.streaming;

import com.red5pro.streaming.config.R5Configuration;

public class R5Connection {

    private final R5Configuration configuration;

    public R5Connection(R5Configuration configuration) {
        this.configuration = configuration;
    }
}
