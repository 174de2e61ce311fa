// Stands in for the simulation platform: a quantity of one goods type.
package org.boxed_economy.besp.model.fmfw;

public class Goods {
	private GoodsType type;
	private double quantity;

	Goods(GoodsType type, double quantity) {
		this.type = type;
		this.quantity = quantity;
	}

	public GoodsType getType() {
		return type;
	}

	public double getQuantity() {
		return quantity;
	}

	public String toString() {
		return type + " " + quantity;
	}
}
