package fentaZo.taCall.interpreterHa;

/**
 * Callback object the host hands to runtPrCom and reads back.
 */
public interface CallbackHandler {
}
