// Stands in for the simulation platform: a stream of random numbers.
package org.boxed_economy.besp.model.fmfw;

import java.util.Random;

public class RandomNumberGenerator {
	private Random random = new Random();

	/** Returns a number from 0 (inclusive) to 1 (exclusive). */
	public double generate() {
		return random.nextDouble();
	}

	/** Returns an integer from 0 to n-1. */
	public int generate(int n) {
		return random.nextInt(n);
	}
}
