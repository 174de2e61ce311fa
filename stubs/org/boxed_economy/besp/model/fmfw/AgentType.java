// Stands in for the simulation platform: an agent type, known by its name.
package org.boxed_economy.besp.model.fmfw;

public class AgentType {
	private String name;

	public AgentType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
