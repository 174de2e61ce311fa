// Stands in for the simulation platform: what a behavior's state machine reacts to.
package org.boxed_economy.besp.model.fmfw.behavior;

public interface Event {
}
