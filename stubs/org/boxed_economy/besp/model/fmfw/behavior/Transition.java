// Stands in for the simulation platform: a transition from a source state to a target state.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

public class Transition {
	private Class event;
	private GuardCondition guardCondition;
	private List actions = new ArrayList();
	private State sourceState;
	private State targetState;

	public void setEvent(Class event) {
		this.event = event;
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public void setGuardCondition(GuardCondition guardCondition) {
		this.guardCondition = guardCondition;
	}

	public void setSourceState(State sourceState) {
		this.sourceState = sourceState;
	}

	public void setTargetState(State targetState) {
		this.targetState = targetState;
	}

	/** Whether the event (null: none) takes this transition out of the state. */
	boolean isTakenBy(State state, Event e) {
		return state == sourceState
			&& (e == null ? event == null : event != null && event.isInstance(e))
			&& (guardCondition == null || guardCondition.isMatched(e));
	}

	/** Runs the actions in the order they were added and returns the target state. */
	State take() {
		for (int index = 0; index < actions.size(); ++index) {
			((Action)actions.get(index)).doAction();
		}
		return targetState;
	}
}
