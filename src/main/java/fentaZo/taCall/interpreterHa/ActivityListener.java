package fentaZo.taCall.interpreterHa;

/**
 * Listener set on the screen by {@link opPopScroll#setListener(ActivityListener)}.
 */
public interface ActivityListener {
}
