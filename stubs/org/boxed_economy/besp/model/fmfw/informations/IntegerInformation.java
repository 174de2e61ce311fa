// Stands in for the simulation platform: information that is an integer.
package org.boxed_economy.besp.model.fmfw.informations;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;

public class IntegerInformation extends AbstractInformation {
	private int value;

	public IntegerInformation(int value) {
		this.value = value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
