// Stands in for the simulation platform: a clock that counts steps.
package org.boxed_economy.components.stepclock;

public class StepClock {
	private int step;

	public void advance() {
		step++;
	}

	public int getStep() {
		return step;
	}
}
