// Stands in for the simulation platform: a state of a behavior's state machine.
package org.boxed_economy.besp.model.fmfw.behavior;

public class State {
}
