/*
 * Holds no fields or methods and is not referenced by the other file.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

class EmptyPlaceholder {}
