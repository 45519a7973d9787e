/*
 * Callback contract that receives a named event with its string data.
 */
package by.vallenex.maxline.JivoSDK;

public interface JivoDelegate {
    void onEvent(String eventName, String data);
}
