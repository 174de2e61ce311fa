// Stands in for the simulation platform: the condition under which a transition is taken.
package org.boxed_economy.besp.model.fmfw.behavior;

public interface GuardCondition {
	boolean isMatched(Event event);
}
