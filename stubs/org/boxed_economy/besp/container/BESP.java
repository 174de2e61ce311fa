// Stands in for the simulation platform: loads a model's world and runs it step by step.
package org.boxed_economy.besp.container;

import java.util.List;

import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.World;

public class BESP {
	/** The steps after which a run that has not ended is stopped. */
	public static final int MAX_STEPS = 1000;

	public static void main(String[] args) {
		if (run(args) == null) {
			System.exit(1);
		}
	}

	/**
	 * Creates the world named by -model, initializes it and runs it until every behavior is
	 * terminal or MAX_STEPS have passed. Returns the world, or null when it cannot be created.
	 */
	public static World run(String[] args) {
		if (args.length != 2 || !"-model".equals(args[0])) {
			System.err.println("usage: BESP -model <class name of a World subclass>");
			return null;
		}
		World world;
		try {
			world = (World)Class.forName(args[1]).newInstance();
		} catch (Exception e) {
			System.err.println("cannot load model " + args[1] + ": " + e);
			return null;
		}
		world.initializeWorld();
		world.initializeAgents();
		System.out.println(world.getName());
		while (!world.isTerminated()) {
			if (world.getClock().getStep() == MAX_STEPS) {
				System.out.println("stopped after " + MAX_STEPS + " steps");
				break;
			}
			world.step();
		}
		List agents = world.getAgents();
		for (int index = 0; index < agents.size(); ++index) {
			Agent agent = (Agent)agents.get(index);
			System.out.println(agent + ": " + agent.getGoods().values());
		}
		return world;
	}
}
