package fentaZo.taCall.interpreterHa;

/**
 * Start activity: the engine's screen as the launcher starts it.
 */
public class MainActivity extends opPopScroll {
}
