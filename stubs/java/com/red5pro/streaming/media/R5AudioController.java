/*
 * Stands in for the Red5 Pro streaming SDK's audio output (not served; plain stand-in): it plays
 * nothing.
 */
package com.red5pro.streaming.media;

public class R5AudioController {
}
