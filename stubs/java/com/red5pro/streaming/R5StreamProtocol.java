/*
 * Stands in for the Red5 Pro streaming SDK's protocol choice (not served; plain stand-in).
 */
package com.red5pro.streaming;

public enum R5StreamProtocol {
    RTSP
}
