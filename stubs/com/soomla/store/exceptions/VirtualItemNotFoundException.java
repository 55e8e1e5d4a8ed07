/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.exceptions;

public class VirtualItemNotFoundException extends Exception {
	public VirtualItemNotFoundException(String id) {
		super("No virtual item for " + id);
	}
}
