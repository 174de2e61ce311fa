// Stands in for the simulation platform: creates the states and transitions of one behavior's machine.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

public class StateMachineFactory {
	private List transitions = new ArrayList();

	public State createInitialState() {
		return new State();
	}

	public CompositeState createCompositeState(String name) {
		return new CompositeState(name);
	}

	public State createTerminalState() {
		return new State();
	}

	public Transition createTransition() {
		Transition transition = new Transition();
		transitions.add(transition);
		return transition;
	}

	/** The transition that the event takes out of the state, or null. */
	Transition findTransition(State state, Event event) {
		for (int index = 0; index < transitions.size(); ++index) {
			Transition transition = (Transition)transitions.get(index);
			if (transition.isTakenBy(state, event)) {
				return transition;
			}
		}
		return null;
	}
}
