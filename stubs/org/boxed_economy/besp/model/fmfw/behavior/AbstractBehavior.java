// Stands in for the simulation platform: a behavior of an agent, run by its state machine.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

public abstract class AbstractBehavior {
	private StateMachineFactory stateMachine = new StateMachineFactory();
	private List terminalStates = new ArrayList();
	private State state;
	private Agent agent;
	private ChannelEvent received;

	protected abstract void initializeStateMachine();

	protected abstract void initialize();

	protected abstract void terminate();

	/** Builds the machine, initializes and takes the event-less transition out of the initial state. */
	public void start(Agent agent) {
		this.agent = agent;
		initializeStateMachine();
		initialize();
		handleEvent(null);
	}

	/**
	 * Takes the current state's transition that the event fires; an event that none takes is
	 * dropped. A message is what the guard and actions read as received.
	 */
	public void handleEvent(Event event) {
		if (event instanceof ChannelEvent) {
			received = (ChannelEvent)event;
		}
		Transition transition = stateMachine.findTransition(state, event);
		if (transition == null) {
			return;
		}
		state = transition.take();
		if (isTerminated()) {
			terminate();
		}
	}

	public State getState() {
		return state;
	}

	public boolean isTerminated() {
		return terminalStates.contains(state);
	}

	protected StateMachineFactory getStateMachine() {
		return stateMachine;
	}

	protected void setInitialState(State initialState) {
		state = initialState;
	}

	/** States are reached through the transitions; the machine keeps no list of them. */
	protected void addState(State state) {
	}

	protected void addTerminalState(State terminalState) {
		terminalStates.add(terminalState);
	}

	public Agent getAgent() {
		return agent;
	}

	protected Goods getReceivedGoods() {
		return received.getGoods();
	}

	protected boolean receivedInformationEquals(InformationType informationType) {
		return received != null && received.getInformationType() == informationType;
	}

	/** Sends to every behavior of the type on the agents held under the relation. */
	protected void sendInformation(RelationType relationType, BehaviorType behaviorType,
			AbstractInformation information) {
		List agents = agent.getRelation(relationType);
		for (int index = 0; index < agents.size(); ++index) {
			List behaviors = ((Agent)agents.get(index)).getBehaviors();
			for (int other = 0; other < behaviors.size(); ++other) {
				if (behaviorType.getBehaviorClass().isInstance(behaviors.get(other))) {
					send((AbstractBehavior)behaviors.get(other), null, information, null);
				}
			}
		}
	}

	/** Answers the behavior that last sent this one a message. */
	protected void sendInformation(AbstractInformation information) {
		sendInformation(null, information);
	}

	protected void sendInformation(InformationType informationType, AbstractInformation information) {
		send(received.getSender(), informationType, information, null);
	}

	protected void sendGoods(Goods goods) {
		send(received.getSender(), null, null, goods);
	}

	private void send(AbstractBehavior receiver, InformationType informationType,
			AbstractInformation information, Goods goods) {
		agent.getWorld().getQueue().add(
				new ChannelEvent(this, receiver, informationType, information, goods));
	}
}
