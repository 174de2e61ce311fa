// Stands in for the simulation platform: an information type, known by its name.
package org.boxed_economy.besp.model.fmfw;

public class InformationType {
	private String name;

	public InformationType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
