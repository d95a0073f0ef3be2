/*
 * Callback receiving a named event with a boxed integer code and string data.
 */
package app.session;

public interface EventListener {

    void onEvent(String name, Integer eventCode, String data);
}
