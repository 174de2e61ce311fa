// Stands in for the simulation platform: the event that each step of the clock sends to every behavior.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.Event;

public class TimeEvent implements Event {
}
