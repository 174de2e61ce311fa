// Stands in for the simulation platform: a goods type, known by its name.
package org.boxed_economy.besp.model.fmfw;

public class GoodsType {
	private String name;

	public GoodsType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
