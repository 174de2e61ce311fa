// Stands in for the simulation platform: a relation type, known by its name.
package org.boxed_economy.besp.model.fmfw;

public class RelationType {
	private String name;

	public RelationType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
