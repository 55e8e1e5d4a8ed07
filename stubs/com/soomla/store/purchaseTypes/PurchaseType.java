/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.purchaseTypes;

/** How an item is bought. */
public abstract class PurchaseType {
}
