/*
 * AddShow calls onLoaded with the reply body, or onFailed with a message.
 */
package add.Native.com.admodule;

/**
 * Receives the answer to one AddShow request, on the main thread.
 */
public interface ErrorListner {
    void onLoaded(String response);

    void onFailed(String message);
}
