package velviLin.lockLoc.billing;

/** The step of a billing operation that failed, as BillingManager reports it to its listeners. */
public enum BillingFailure {
    ERROR,
    SETUP_FAILED,
    QUERY_FAILED,
    QUERY_PURCHASES,
    PRODUCT_DETAILS,
    PURCHASE_UPDATE,
    PURCHASE_FAILED,
    ACKNOWLEDGE_FAILED,
    CONSUME,
    FAILURE,
    NOTICE,
    STATUS
}
