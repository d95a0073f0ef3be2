package velviLin.lockLoc.billing;

/** The step of a billing operation that failed, as BillingManager reports it to its listeners. */
public enum BillingFailure {
    ERROR,
    SETUP_FAILED,
    QUERY_FAILED,
    PURCHASE_FAILED,
    ACKNOWLEDGE_FAILED,
    FAILURE,
    NOTICE,
    STATUS;

    // The billing classes' names of the kinds the engine's listener (PurchaseFlowListener) names otherwise.
    public static final BillingFailure PURCHASE_UPDATE = FAILURE;
    public static final BillingFailure PRODUCT_DETAILS = NOTICE;
    public static final BillingFailure QUERY_PURCHASES = ERROR;
    public static final BillingFailure CONSUME = STATUS;
}
