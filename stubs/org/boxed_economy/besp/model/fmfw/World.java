// Stands in for the simulation platform: the world that holds the agents, the clock and the waiting messages.
package org.boxed_economy.besp.model.fmfw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.components.stepclock.StepClock;

public abstract class World implements Serializable {
	private List agents = new ArrayList();
	private LinkedList queue = new LinkedList();
	private StepClock clock;

	public void initializeWorld() {
	}

	public void initializeAgents() {
	}

	public abstract String getName();

	public abstract String getDescription();

	public void setClock(StepClock clock) {
		this.clock = clock;
	}

	public StepClock getClock() {
		return clock;
	}

	public Agent createAgent(AgentType agentType) {
		Agent agent = new Agent(this, agentType);
		agents.add(agent);
		return agent;
	}

	public Goods createGoods(GoodsType goodsType, double quantity) {
		return new Goods(goodsType, quantity);
	}

	public RandomNumberGenerator getRandomNumberGenerator(String forWhat) {
		return new RandomNumberGenerator();
	}

	public List getAgents() {
		return agents;
	}

	/** The messages sent and not yet delivered, first in first out. */
	public List getQueue() {
		return queue;
	}

	/**
	 * Advances the clock, sends a time event to every behavior in the order the agents were
	 * created, then delivers the waiting messages and those that the deliveries send.
	 */
	public void step() {
		clock.advance();
		List behaviors = getBehaviors();
		for (int index = 0; index < behaviors.size(); ++index) {
			((AbstractBehavior)behaviors.get(index)).handleEvent(new TimeEvent());
		}
		while (!queue.isEmpty()) {
			ChannelEvent event = (ChannelEvent)queue.removeFirst();
			System.out.println("step " + clock.getStep() + ": " + event);
			event.getReceiver().handleEvent(event);
		}
	}

	/** Whether every behavior stands in a terminal state. */
	public boolean isTerminated() {
		List behaviors = getBehaviors();
		for (int index = 0; index < behaviors.size(); ++index) {
			if (!((AbstractBehavior)behaviors.get(index)).isTerminated()) {
				return false;
			}
		}
		return true;
	}

	private List getBehaviors() {
		List behaviors = new ArrayList();
		for (int index = 0; index < agents.size(); ++index) {
			behaviors.addAll(((Agent)agents.get(index)).getBehaviors());
		}
		return behaviors;
	}
}
