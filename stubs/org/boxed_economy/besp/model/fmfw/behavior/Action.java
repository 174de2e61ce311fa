// Stands in for the simulation platform: what a transition does when it is taken.
package org.boxed_economy.besp.model.fmfw.behavior;

public interface Action {
	void doAction();
}
